/*
 * Extends the library AuthorityKeyIdentifier so it can be built from a public key, a certificate,
 * a parsed extension or the raw extension bytes. Every constructor reduces its input to an
 * ASN1Sequence and hands it to the parent constructor. The key and certificate forms compute that
 * sequence in static helpers, because the super call must come first. The certificate form adds
 * issuer name and serial number, and takes the key identifier from the subject key identifier
 * extension when present, otherwise from the public key.
 */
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
import org.bouncycastle.asn1.x509.X509Extension;
import org.bouncycastle.asn1.x509.Extension;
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

    public AuthorityKeyIdentifierBuilder(X509Extension extension)
    {
        // The value returned by getParsedValue() must be an ASN1Sequence; anything else throws
        // ClassCastException.
        super((ASN1Sequence)extension.getParsedValue());
    }

    public AuthorityKeyIdentifierBuilder(Extension subVersion)
    {
        super((ASN1Sequence)subVersion.getParsedValue());
    }

    public AuthorityKeyIdentifierBuilder(byte[] encodedAuthorityKeyIdentifier)
        throws IOException
    {
        // The bytes must be an OCTET STRING wrapping the DER sequence, the form
        // X509Certificate.getExtensionValue returns. parseOctetString strips the outer layer, and
        // the inner value must be a sequence or the cast throws.
        super((ASN1Sequence)AlternativeNameExtractor.parseOctetString(encodedAuthorityKeyIdentifier));
    }

    @SuppressWarnings("deprecation")
	private static ASN1Sequence buildFromCertificate(X509Certificate certificate)
        throws CertificateParsingException
    {
        try
        {
            // Extensions exist only in version 3 certificates, so for other versions the
            // identifier is derived from the public key, together with issuer and serial number.
            if (certificate.getVersion() != 3)
            {
                GeneralName issuer = new GeneralName(PrincipalUtil.getIssuerX509Principal(certificate));
                SubjectPublicKeyInfo info = SubjectPublicKeyInfo.getInstance(certificate.getPublicKey().getEncoded());

                return (ASN1Sequence)new AuthorityKeyIdentifier(info, new GeneralNames(issuer), certificate.getSerialNumber()).toASN1Primitive();
            }
            
            GeneralName issuer = new GeneralName(PrincipalUtil.getIssuerX509Principal(certificate));

            // The extension value is an OCTET STRING wrapping another OCTET STRING that holds the
            // key id. parseOctetString strips the outer one, and getOctets yields the raw
            // identifier bytes.
            byte[] akidBytes = certificate.getExtensionValue(Extension.subjectKeyIdentifier.getId());
            // Without the extension found under Extension.subjectKeyIdentifier, this falls back to the same key-derived
            // form used for version 1 and 2 certificates.
            if (akidBytes != null)
            {
            	ASN1OctetString keyIdentifier = (ASN1OctetString)AlternativeNameExtractor.parseOctetString(akidBytes);
            	return (ASN1Sequence)new AuthorityKeyIdentifier(keyIdentifier.getOctets(), new GeneralNames(issuer), certificate.getSerialNumber()).toASN1Primitive();
            }
            else
            {
                SubjectPublicKeyInfo info;

                info = SubjectPublicKeyInfo.getInstance(certificate.getPublicKey().getEncoded());
                return (ASN1Sequence)new AuthorityKeyIdentifier(info, new GeneralNames(issuer), certificate.getSerialNumber()).toASN1Primitive();
            }
        }
        catch (Exception e)
        {
            // Any failure, such as a failed cast or an unusable key encoding, becomes a
            // CertificateParsingException carrying the cause's text.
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
            return (ASN1Sequence)new AuthorityKeyIdentifier(info).toASN1Primitive();
        }
        catch (Exception e)
        {
            throw new InvalidKeyException("can't process key: " + e);
        }
    }
}
