// Stands in for the mail session under its short name; hands on to javax.mail's Session.
package a.b;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.MessagingException;
import javax.mail.Session;

public final class w {
    public final Session s;

    private w(Session s) {
        this.s = s;
    }

    public static w a(Properties properties, Authenticator authenticator) {
        return new w(Session.getInstance(properties, authenticator));
    }

    /** The transport for the protocol, e.g. "smtp". */
    public af b(String protocol) throws n {
        try {
            return new af(s.getTransport(protocol));
        } catch (MessagingException e) {
            throw new n(e);
        }
    }
}
