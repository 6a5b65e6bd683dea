/*
 * Runs each DataSecurityFactory implementation through an encrypt-then-decrypt round trip on one
 * JSON text. It also checks that a password signed with BaseRequestManager's public key is
 * recovered by the test HospitalServer's decryptPassword.
 */
package com.wellebex.net.factory;

import com.wellebex.net.factory.base.DataSecurityFactory;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.server.HospitalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class DataSecurityFactoryTest {

    /**
     * Mixes multi-byte Chinese characters with a long run of digits, so each factory's round trip
     * must cover encoding as well as input length.
     */
    private static final String TEXT = "{\"patName\":\"张三\",\"idCardNo\":\"330102199001011234\",\"remark\":\""
            + "长文本跨过多个 RSA 块：0123456789012345678901234567890123456789012345678901234567890123456789\"}";

    private static void roundTrips(DataSecurityFactory factory) throws Exception {
        String secret = factory.encryptData(TEXT);
        // The ciphertext must differ from the input, so a factory that returned its input
        // unchanged would fail here.
        assertNotEquals(TEXT, secret);
        assertEquals(TEXT, factory.decryptData(secret));
    }

    @Test
    public void eachFactoryRoundTrips() throws Exception {
        roundTrips(new DesDataSecurityFactory("wellebex", null));
        roundTrips(new AesDataSecurityFactory("0123456789abcdef"));
        roundTrips(new Base64DataSecurityFacyory());
        roundTrips(new RsaDataSecurityFactory());
    }

    @Test
    public void theServerDecryptsTheAppsPassword() throws Exception {
        HospitalServer server = HospitalServer.start();
        try {
            // An anonymous subclass calls getPublicKeySignature from inside the class body and
            // hands the result back.
            String sent = new BaseRequestManager() {
                String encrypt(String password) {
                    return getPublicKeySignature(password);
                }
            }.encrypt("Passw0rd!");
            assertEquals("Passw0rd!", server.decryptPassword(sent));
        } finally {
            server.stop();
        }
    }
}
