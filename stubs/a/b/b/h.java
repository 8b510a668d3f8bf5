// Stands in for the MIME message under its short name; hands on to javax.mail's MimeMessage.
package a.b.b;

import javax.mail.Address;
import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;

import a.b.m;
import a.b.n;
import a.b.w;

public final class h {
    public final MimeMessage mime;

    public h(w session) {
        mime = new MimeMessage(session.s);
    }

    /** Sets the sender. */
    public void a(b_2 from) throws n {
        try {
            mime.setFrom(from.i);
        } catch (MessagingException e) {
            throw new n(e);
        }
    }

    public void a(m type, b_2 recipient) throws n {
        try {
            mime.addRecipient(type.t, recipient.i);
        } catch (MessagingException e) {
            throw new n(e);
        }
    }

    /** Sets the subject. */
    public void b(String subject) throws n {
        try {
            mime.setSubject(subject);
        } catch (MessagingException e) {
            throw new n(e);
        }
    }

    public void a(Object content, String type) throws n {
        try {
            mime.setContent(content, type);
        } catch (MessagingException e) {
            throw new n(e);
        }
    }

    /** All recipients. */
    public Address[] a() throws n {
        try {
            return mime.getAllRecipients();
        } catch (MessagingException e) {
            throw new n(e);
        }
    }
}
