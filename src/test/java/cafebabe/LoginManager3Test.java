package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LoginManager3Test {
    /** A login cookie without a domain part is kept under the default shop domain. */
    @Test
    public void cookieWithoutDomainGetsDefaultDomain() {
        String key = new LoginManager3().parseCookies(new String[] {"sid=abc"}).get(0).getKey();
        assertEquals(".shop.example", key);
    }
}
