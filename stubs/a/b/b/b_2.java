// Stands in for the internet address under its short name; holds javax.mail's InternetAddress.
package a.b.b;

import java.io.UnsupportedEncodingException;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

import a.b.n;

public final class b_2 {
    final InternetAddress i;

    public b_2(String address) throws n {
        try {
            i = new InternetAddress(address);
        } catch (AddressException e) {
            throw new n(e);
        }
    }

    public b_2(String address, String personal) throws UnsupportedEncodingException {
        i = new InternetAddress(address, personal);
    }
}
