package cert.ocsp.responder;

import java.security.PublicKey;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.ocsp.BasicOCSPRespBuilder;
import org.bouncycastle.cert.ocsp.OCSPException;
import org.bouncycastle.operator.DigestCalculator;

/**
 * Basic OCSP response builder whose responder is given by a public key.
 */
public class PublicKeyResponderId extends BasicOCSPRespBuilder
{
    /**
     * Constructs the builder from the key's SubjectPublicKeyInfo ASN.1 structure.
     *
     * @param key Public key identifying the responder
     * @param calculator digest calculator passed to the builder
     * @throws OCSPException if the builder cannot be created
     */
	public PublicKeyResponderId(PublicKey key, DigestCalculator calculator) throws OCSPException
    {
        // The builder takes the key as a SubjectPublicKeyInfo, so the key must have an X.509
        // encoding. The calculator digests that key to form the responder id.
        super(SubjectPublicKeyInfo.getInstance(key.getEncoded()), calculator);
    }
}
