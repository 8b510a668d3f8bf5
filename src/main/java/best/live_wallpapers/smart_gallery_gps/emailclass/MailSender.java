/*
 * Sends an HTML email over SMTP with the JavaMail API. The constructor stores the credentials,
 * recipient list and content, and puts port 587, authentication and STARTTLS into the properties.
 * buildMessage creates the session and message, and send connects to the fixed host with the
 * stored user and password and delivers to every recipient. buildMessage must run before send,
 * because send uses the session and message that only buildMessage assigns.
 */
package best.live_wallpapers.smart_gallery_gps.emailclass;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class MailSender   {

    String user, password;
    MimeMessage message;
    List recipients;
    String subject,body;
    Session session;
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
        // System.getProperties returns the process-wide properties, so these settings are added
        // there rather than to a private set.
        properties = System.getProperties();
        properties.put("mail.smtp.port",smtpPort );
        properties.put("mail.smtp.auth", smtpAuth);
        properties.put("mail.smtp.starttls.enable",startTls);

    }

    public MimeMessage buildMessage()throws MessagingException,UnsupportedEncodingException{
          session = Session.getInstance(properties, null);
          message =new MimeMessage(session);
          // The sender's address and its display name are both the user string.
          message.setFrom(new InternetAddress(user,user));
          for (String recipient:(List<String>)recipients  ) {
            message.addRecipient(Message.RecipientType.TO, new InternetAddress(recipient));
        }
          message.setSubject(subject);
          message.setContent(body,"text/html");
        return message;
    }

    public void send() throws MessagingException {
        Transport transport = session.getTransport("smtp");
        try {
            transport.connect(smtpHost, user, password);
            transport.sendMessage(message, message.getAllRecipients());
        } finally {
            transport.close();
        }
    }

}
