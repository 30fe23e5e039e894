package unnamed

/** Stand-in name for Tink's AEAD primitive (com.google.crypto.tink.Aead). */
typealias AeadCipher = com.google.crypto.tink.Aead
