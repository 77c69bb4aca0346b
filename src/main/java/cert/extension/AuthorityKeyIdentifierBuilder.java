package cert.extension;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.t1_2;
import org.bouncycastle.asn1.x509.y_2;
import org.bouncycastle.jce.PrincipalUtil;

/**
 * AuthorityKeyIdentifier built from a public key, a certificate, an extension or encoded bytes.
 */
public class AuthorityKeyIdentifierBuilder extends AuthorityKeyIdentifier
{

    @SuppressWarnings("deprecation")
	public AuthorityKeyIdentifierBuilder(PublicKey publicKey)
        throws InvalidKeyException
    {
        super(buildFromPublicKey(publicKey));
    }

    @SuppressWarnings("deprecation")
	public AuthorityKeyIdentifierBuilder(X509Certificate certificate)
        throws CertificateParsingException
    {
        super(buildFromCertificate(certificate));
    }

    public AuthorityKeyIdentifierBuilder(t1_2 extension)
    {
        // The value returned by b() must be an ASN1Sequence; anything else throws
        // ClassCastException.
        super((ASN1Sequence)extension.b());
    }

    public AuthorityKeyIdentifierBuilder(y_2 subVersion)
    {
        super((ASN1Sequence)subVersion.s());
    }

    public AuthorityKeyIdentifierBuilder(byte[] encodedAuthorityKeyIdentifier)
        throws IOException
    {
        // The bytes are an extension value as returned by getExtensionValue: an OCTET STRING
        // wrapping the DER sequence, so two layers are unwrapped.
        super((ASN1Sequence)AlternativeNameExtractor.parseOctetString(encodedAuthorityKeyIdentifier));
    }

    @SuppressWarnings("deprecation")
	private static ASN1Sequence buildFromCertificate(X509Certificate certificate)
        throws CertificateParsingException
    {
        try
        {
            // Only version 3 certificates carry extensions, so other versions get an identifier
            // derived from the public key plus issuer name and serial number.
            if (certificate.getVersion() != 3)
            {
                GeneralName issuer = new GeneralName(PrincipalUtil.b(certificate));
                SubjectPublicKeyInfo info = SubjectPublicKeyInfo.getInstance(certificate.getPublicKey().getEncoded());

                return (ASN1Sequence)new AuthorityKeyIdentifier(info, new GeneralNames(issuer), certificate.getSerialNumber()).b();
            }
            
            GeneralName issuer = new GeneralName(PrincipalUtil.b(certificate));

            byte[] akidBytes = certificate.getExtensionValue(y_2.e.getId());
            // Without the extension found under y_2.e, this falls back to the same key-derived
            // form used for version 1 and 2 certificates.
            if (akidBytes != null)
            {
            	ASN1OctetString keyIdentifier = (ASN1OctetString)AlternativeNameExtractor.parseOctetString(akidBytes);
            	return (ASN1Sequence)new AuthorityKeyIdentifier(keyIdentifier.getOctets(), new GeneralNames(issuer), certificate.getSerialNumber()).b();
            }
            else
            {
                SubjectPublicKeyInfo info;

                info = SubjectPublicKeyInfo.getInstance(certificate.getPublicKey().getEncoded());
                return (ASN1Sequence)new AuthorityKeyIdentifier(info, new GeneralNames(issuer), certificate.getSerialNumber()).b();
            }
        }
        catch (Exception e)
        {
            // Any failure, including a failed cast, becomes a CertificateParsingException. Only
            // the cause's text is kept, not the cause itself.
            throw new CertificateParsingException("Exception extracting certificate details: " + e.toString());
        }
    }

    @SuppressWarnings("deprecation")
	private static ASN1Sequence buildFromPublicKey(PublicKey publicKey)
        throws InvalidKeyException
    {
        try
        {
            SubjectPublicKeyInfo info = SubjectPublicKeyInfo.getInstance(publicKey.getEncoded());
            
            // Only the key identifier is set here, with no issuer name or serial number.
            return (ASN1Sequence)new AuthorityKeyIdentifier(info).b();
        }
        catch (Exception e)
        {
            // Any failure, including a key without an encoding, is reported as InvalidKeyException
            // carrying the cause's text only.
            throw new InvalidKeyException("can't process key: " + e);
        }
    }
}
