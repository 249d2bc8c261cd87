/*
 * Decrypts a hybrid-encrypted payload: an RSA private key unwraps the AES key sent with the
 * payload, and that key decrypts the text with AES-CBC. rsaDecrypt must run first because decrypt
 * needs its key. Any failure in either step is recorded to the crash reporter and yields an empty
 * string.
 */
package app.security

import android.util.Base64
import app.util.AppInfo
import app.util.CrashLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class RsaAesDecryptor {
    fun decryptResponse(
        serverPrivateKey: String,
        encryptedTextString: String,
        encryptedPublicKeyString: String,
    ): String {
        try {
            var decryptedKey = rsaDecrypt(serverPrivateKey, encryptedPublicKeyString)

            //AES-CBC-PKCS5Padding  decrypt using secret key
            return decrypt(encryptedTextString, decryptedKey)
        } catch (e: Throwable) {
            // Attaches both encrypted inputs and the device id to the crash report before the
            // error is recorded.
            FirebaseCrashlytics.getInstance().apply {
                setCustomKey("EncryptedPublicKeyString ", encryptedPublicKeyString)
                setCustomKey("EncryptedTextString ", encryptedTextString)
                setCustomKey("DeviceId", AppInfo.deviceId)
            }
            CrashLogger.recordError(e)
            return ""
        }

    }

    private fun rsaDecrypt(
        privateKeyStr: String,
        dataBytes: String,
    ): SecretKeySpec {
        // The private key arrives as Base64 PKCS#8 bytes; a malformed key throws here and ends in
        // the empty-string result.
        val keyBytes: ByteArray = Base64.decode(privateKeyStr, Base64.DEFAULT)
        val keySpec = PKCS8EncodedKeySpec(keyBytes)
        val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")
        val key: PrivateKey = keyFactory.generatePrivate(keySpec)
        val cipher: Cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding")
        cipher.init(Cipher.DECRYPT_MODE, key)

        val encryptedBytes: ByteArray = Base64.decode(dataBytes, Base64.DEFAULT)
        val decryptedBytes: ByteArray = cipher.doFinal(encryptedBytes)

        // The RSA-decrypted bytes are used unchanged as the AES key, so their count sets the key
        // size; for example, 32 bytes give AES-256.
        return SecretKeySpec(decryptedBytes, 0, decryptedBytes.size, "AES").encoded.let {
            return@let SecretKeySpec(it, "AES")
        }
    }

    private fun decrypt(EncryptedTextString: String, AESdecryptionKeySpec: SecretKeySpec): String {
        val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val iv = ByteArray(16)
        val ivParameterSpec = IvParameterSpec(iv)
        cipher.init(Cipher.DECRYPT_MODE, AESdecryptionKeySpec, ivParameterSpec)

        val encryptedBytes: ByteArray = Base64.decode(EncryptedTextString, Base64.DEFAULT)
        // doFinal strips the PKCS5 padding and throws if the padding is invalid, which
        // decryptResponse turns into an empty string.
        val decryptedBytes: ByteArray = cipher.doFinal(encryptedBytes)

        return String(decryptedBytes, StandardCharsets.UTF_8)
    }
}
