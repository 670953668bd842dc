package app.crypto;

import android.util.Base64;

/**
 * Decodes the "data" field of the maker's server replies, which carries the JSON payload in
 * Base64.
 */
public class CryptoHelper {

    public byte[] decrypt(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
