/*
 * Creates a random code verifier and derives its SHA-256 code challenge, both as URL-safe Base64
 * strings in the form OAuth PKCE uses; pass getCodeVerifier's output to getCodeChallenger.
 */
package br.gov.ba.sacdigital.Login.GovBrAuth.oauthmobileapp.oauth.utilities;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class RandomGenerator {

    public RandomGenerator() {
    }

    public static String getCodeVerifier() {
        SecureRandom ranGen = new SecureRandom();
        byte[] aesKeyBuffer = new byte[32];
        ranGen.nextBytes(aesKeyBuffer);
        // Flag 11 is URL_SAFE | NO_WRAP | NO_PADDING, so the 32 bytes become 43 characters using -
        // and _, with no padding or line breaks.
        return Base64.encodeToString(aesKeyBuffer, 11);
    }

    public static String getCodeChallenger(String codeVerifier) {
        byte[] bytes = codeVerifier.getBytes();
        MessageDigest messageDiegest = null;
        try {
            messageDiegest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        messageDiegest.update(bytes, 0, bytes.length);
        return Base64.encodeToString(messageDiegest.digest(), 11);
    }
}
