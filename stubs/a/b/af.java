// Stands in for the mail transport under its short name; hands on to javax.mail's Transport.
package a.b;

import javax.mail.Address;
import javax.mail.MessagingException;
import javax.mail.Transport;

public final class af {
    private final Transport t;

    af(Transport t) {
        this.t = t;
    }

    public void a(String host, String user, String password) throws n {
        try {
            t.connect(host, user, password);
        } catch (MessagingException e) {
            throw new n(e);
        }
    }

    public void a(a.b.b.h message, Address[] recipients) throws n {
        try {
            t.sendMessage(message.mime, recipients);
        } catch (MessagingException e) {
            throw new n(e);
        }
    }

    public void b() throws n {
        try {
            t.close();
        } catch (MessagingException e) {
            throw new n(e);
        }
    }
}
