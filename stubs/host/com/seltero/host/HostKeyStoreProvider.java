/*
 * Imitates the Android keystore with keys made in software by the host's default JCA providers and
 * held only in an in-memory map for each installation. Unlike on a device, nothing survives the
 * JVM, generated keys expose their encoded bytes, and a spec's purposes, digests and
 * user-authentication rules are never enforced.
 */
package com.seltero.host;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Host stand-in for the device's Android keystore (the JCA provider "AndroidKeyStore"): the
 * KeyStore "AndroidKeyStore" holds the keys generated for it under the alias of their
 * KeyGenParameterSpec; KeyPairGenerator "RSA"/"EC" and KeyGenerator "AES" of this provider make
 * them (in software, on the host). As on a device, entries need no password and stay for the
 * app's installation (its data folder): a new installation (each test under Robolectric) begins
 * with an empty store, a restart of the same one keeps it.
 */
public final class HostKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";

    private static final class Entry {
        final Key key;
        final Certificate[] chain;
        final Date created = new Date();

        Entry(Key key, Certificate[] chain) {
            this.key = key;
            this.chain = chain;
        }
    }

    private final Map<String, Entry> entries = new ConcurrentHashMap<>();
    private final String installation;

    private HostKeyStoreProvider(String installation) {
        super(NAME, "1.0", "Host stand-in for the device's Android keystore");
        service("KeyStore", "AndroidKeyStore", Store::new);
        service("KeyPairGenerator", "RSA", () -> new PairGenerator("RSA"));
        service("KeyPairGenerator", "EC", () -> new PairGenerator("EC"));
        service("KeyGenerator", "AES", SecretGenerator::new);
        this.installation = installation;
    }

    /**
     * Registers the device keystore of the app installed in this data folder under the name
     * "AndroidKeyStore": the one already there for the same installation, else a fresh, empty one.
     */
    public static synchronized void install(String installation) {
        Provider current = Security.getProvider(NAME);
        if (current instanceof HostKeyStoreProvider && ((HostKeyStoreProvider) current).installation.equals(installation)) {
            return;
        }
        Security.removeProvider(NAME);
        Security.addProvider(new HostKeyStoreProvider(installation));
    }

    private void service(String type, String algorithm, Supplier<Object> make) {
        putService(new Service(this, type, algorithm, getClass().getName() + "$" + type, null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return make.get();
            }
        });
    }

    private static KeyGenParameterSpec spec(AlgorithmParameterSpec params) throws InvalidAlgorithmParameterException {
        if (!(params instanceof KeyGenParameterSpec)) {
            throw new InvalidAlgorithmParameterException("AndroidKeyStore keys need a KeyGenParameterSpec, got " + params);
        }
        return (KeyGenParameterSpec) params;
    }

    /** The keystore: entries by alias. */
    private final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Entry entry = entries.get(alias);
            return entry == null ? null : entry.key;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Entry entry = entries.get(alias);
            return entry == null || entry.chain == null ? null : entry.chain.clone();
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Certificate[] chain = engineGetCertificateChain(alias);
            return chain == null ? null : chain[0];
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            Entry entry = entries.get(alias);
            return entry == null ? null : new Date(entry.created.getTime());
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            if (key instanceof PrivateKey && (chain == null || chain.length == 0)) {
                throw new KeyStoreException("a private key needs its certificate chain");
            }
            entries.put(alias, new Entry(key, chain == null ? null : chain.clone()));
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("encoded keys can't be imported into the Android keystore");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            entries.put(alias, new Entry(null, new Certificate[] {cert}));
        }

        @Override
        public void engineDeleteEntry(String alias) {
            entries.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(entries.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return entries.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return entries.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            Entry entry = entries.get(alias);
            return entry != null && entry.key != null;
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            Entry entry = entries.get(alias);
            return entry != null && entry.key == null;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            for (Map.Entry<String, Entry> e : entries.entrySet()) {
                if (e.getValue().chain != null && e.getValue().chain[0].equals(cert)) {
                    return e.getKey();
                }
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the Android keystore is not written to streams");
        }

        /**
         * Unlike the Android keystore, which throws IllegalArgumentException for a non-null stream
         * or password, this ignores both arguments.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
            // The device's keystore is always there: load(null) opens it.
        }
    }

    /** RSA/EC pairs: the private key stays in the store, its public key in a self-signed certificate. */
    private final class PairGenerator extends KeyPairGeneratorSpi {
        private final String algorithm;
        private KeyGenParameterSpec spec;
        private SecureRandom random;

        PairGenerator(String algorithm) {
            this.algorithm = algorithm;
        }

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalArgumentException("AndroidKeyStore keys need a KeyGenParameterSpec");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            this.spec = spec(params);
            this.random = random == null ? new SecureRandom() : random;
        }

        @Override
        public KeyPair generateKeyPair() {
            if (spec == null) {
                throw new IllegalStateException("not initialized with a KeyGenParameterSpec");
            }
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
                if (spec.getAlgorithmParameterSpec() != null) {
                    generator.initialize(spec.getAlgorithmParameterSpec(), random);
                } else if ("EC".equals(algorithm)) {
                    generator.initialize(new ECGenParameterSpec(
                            spec.getKeySize() == 384 ? "secp384r1" : spec.getKeySize() == 521 ? "secp521r1" : "secp256r1"), random);
                } else {
                    generator.initialize(spec.getKeySize() > 0 ? spec.getKeySize() : 2048, random);
                }
                KeyPair pair = generator.generateKeyPair();
                entries.put(spec.getKeystoreAlias(), new Entry(pair.getPrivate(),
                        new Certificate[] {new SelfCertificate(pair.getPublic())}));
                return pair;
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** AES keys kept in the store under the spec's alias. */
    private final class SecretGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("AndroidKeyStore keys need a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            // The random source is dropped here, while the Android keystore mixes it into the
            // key's entropy.
            spec = spec(params);
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("AndroidKeyStore keys need a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (spec == null) {
                throw new IllegalStateException("not initialized with a KeyGenParameterSpec");
            }
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                // With no size in the spec this makes a 256-bit key, where the Android keystore
                // defaults AES to 128 bits.
                generator.init(spec.getKeySize() > 0 ? spec.getKeySize() : 256);
                SecretKey key = generator.generateKey();
                entries.put(spec.getKeystoreAlias(), new Entry(key, null));
                return key;
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The certificate of a generated pair, carrying its public key (as a device's self-signed one). */
    private static final class SelfCertificate extends Certificate {
        /**
         * Unlike a device's X509Certificate, this is a plain Certificate, so casts to
         * X509Certificate fail, getEncoded throws, and verify only compares the stored public key
         * instead of checking a signature.
         */
        private final PublicKey key;

        SelfCertificate(PublicKey key) {
            super("X.509");
            this.key = key;
        }

        @Override
        public byte[] getEncoded() throws CertificateEncodingException {
            throw new CertificateEncodingException("the host keystore's certificate carries only its public key");
        }

        @Override
        public void verify(PublicKey key) throws InvalidKeyException, CertificateException {
            if (!this.key.equals(key)) {
                throw new InvalidKeyException("not signed by this key");
            }
        }

        @Override
        public void verify(PublicKey key, String sigProvider) throws InvalidKeyException, CertificateException {
            verify(key);
        }

        @Override
        public String toString() {
            return "Host keystore certificate for " + key.getAlgorithm() + " key";
        }

        @Override
        public PublicKey getPublicKey() {
            return key;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof SelfCertificate && ((SelfCertificate) other).key.equals(key);
        }

        @Override
        public int hashCode() {
            return key.hashCode();
        }
    }
}
