package best.live_wallpapers.smart_gallery_gps.emailclass;

import a.b.af;
import a.b.b.h;
import a.b.m;
import a.b.n;
import a.b.w;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Properties;

/**
 * buildMessage must run before send, because send uses the session created there. The no-argument
 * constructor leaves properties null.
 */
public class MailSender   {

    String user, password;
    h message;
    List recipients;
    String subject,body;
    w session;
    Properties properties;
    final String smtpPort = "587";
    final String smtpAuth = "true";
    final String startTls = "true";
    final String smtpHost = "smtp.gmail.com";

    public MailSender() {

    }
    public MailSender(String user, String password,List recipients, String subject, String body) {
        this.user = user;
        this.password = password;
        this.recipients = recipients;
        this.subject = subject;
        this.body = body;
        // These are the JVM-wide system properties, so the three SMTP keys are set for the whole
        // process.
        properties = System.getProperties();
        properties.put("mail.smtp.port",smtpPort );
        properties.put("mail.smtp.auth", smtpAuth);
        properties.put("mail.smtp.starttls.enable",startTls);

    }

    /**
     * The body is set with type "text/html".
     */
    public h buildMessage()throws n,UnsupportedEncodingException{
          session = w.a(properties, null);
          message =new h(session);
          message.a(new a.b.b.b_2(user,user));
          // The unchecked cast means a non-String recipient fails with ClassCastException inside
          // the loop.
          for (String recipient:(List<String>)recipients  ) {
            message.a(m.a, new a.b.b.b_2(recipient));
        }
          message.b(subject);
          message.a((Object) body,"text/html");
        return message;
    }

    public void send() throws n {
        af transport = session.b("smtp");
        // The host is given only here; it is never put into the properties.
        try {
            transport.a(smtpHost, user, password);
            transport.a(message, message.a());
        } finally {
            transport.b();
        }
    }

}
