// Stands in for the messaging exception under its short name; wraps javax.mail's MessagingException.
package a.b;

import javax.mail.MessagingException;

public class n extends MessagingException {
    public n(MessagingException cause) {
        super(cause.getMessage(), cause);
    }
}
