/*
 * Builds an OCSP CertificateID from a JCA issuer certificate. The certificate is wrapped in a
 * JcaX509CertificateHolder, and the parent hashes its name and key with the given calculator and
 * pairs them with the serial number.
 */
package cert.ocsp.responder;

import java.math.BigInteger;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.bouncycastle.cert.ocsp.CertificateID;
import org.bouncycastle.cert.ocsp.OCSPException;
import org.bouncycastle.operator.DigestCalculator;

/**
 * OCSP certificate ID built from an issuer certificate and a serial number.
 */
public class CertificateResponderId extends CertificateID
{
	@SuppressWarnings("resource")
	public CertificateResponderId(DigestCalculator calculator, X509Certificate cert, BigInteger serialNumber)  throws OCSPException, CertificateEncodingException
    {
        super(calculator, new JcaX509CertificateHolder(cert), serialNumber);
    }
}
