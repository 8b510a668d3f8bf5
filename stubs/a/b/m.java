// Stands in for the recipient type under its short name; holds javax.mail's Message.RecipientType.
package a.b;

import javax.mail.Message;

public final class m {
    /** The To recipients. */
    public static final m a = new m(Message.RecipientType.TO);

    public final Message.RecipientType t;

    private m(Message.RecipientType t) {
        this.t = t;
    }
}
