package cert.ocsp.responder;

import org.bouncycastle.asn1.x500.X500Name;

import java.security.PublicKey;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.ocsp.OCSPException;
import org.bouncycastle.cert.ocsp.RespID;
import org.bouncycastle.operator.DigestCalculator;

/**
 * OCSP ResponderId using a subject name or a public key.
 */
public class PrincipalResponderId extends RespID
{
    /**
     * Constructs the ResponderId from the encoded name of a principal.
     * 
     * @param p X500Principal representing the subject name of an X509 certificate.
     */
	public PrincipalResponderId(X500Principal p) {
		// Goes through the encoded form of the principal, not its string form, so attribute order
		// and string types are kept as in the certificate.
		super(X500Name.getInstance(p.getEncoded()));
	}
	
	/**
	 * Constructs the ResponderId from the SubjectPublicKeyInfo of a public key.
	 * @param key public key identifying the responder
	 * @param calculator digest calculator applied to the key
	 * @throws OCSPException if the ResponderId cannot be calculated
	 */
	public PrincipalResponderId(PublicKey key, DigestCalculator calculator) throws OCSPException {
		// This is the key-hash form of the id: the calculator digests the key from this
		// SubjectPublicKeyInfo, so requester and responder must use the same digest algorithm.
		super(SubjectPublicKeyInfo.getInstance(key.getEncoded()), calculator);
	}
}
