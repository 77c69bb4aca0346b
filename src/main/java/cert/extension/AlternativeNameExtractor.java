package cert.extension;

import org.bouncycastle.asn1.x500.X500Name;

import java.io.IOException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.X509Extension;
import org.bouncycastle.util.Integers;

/**
 * Reads alternative-name extensions of a certificate into lists of tag number and decoded value.
 */
public class AlternativeNameExtractor {

    /**
     * Takes a raw extension value: the outer OCTET STRING is parsed, then its contents are parsed
     * again as the extension itself. Bad DER throws IOException; a non-octet-string outer object
     * throws ClassCastException.
     */
    public static ASN1Primitive parseOctetString(byte[] bytes) throws IOException {
        ASN1OctetString extensionValue = (ASN1OctetString) ASN1Primitive.fromByteArray(bytes);
        byte[] octString = extensionValue.getOctets();
        ASN1Primitive asn1Sequence = ASN1Primitive.fromByteArray(octString);
        return asn1Sequence;
    }

    private static Collection parseNames(byte[] extvalue) throws CertificateParsingException {
        // A missing extension gives an empty list, not null and not an exception.
        if (extvalue == null) {
            return Collections.EMPTY_LIST;
        }

        try {
            Collection temp = new ArrayList();

            // The extension must be a sequence of GeneralName entries. Any element that is not one
            // fails the whole call.
            ASN1Sequence gnames = ASN1Sequence.getInstance(parseOctetString(extvalue));
            Enumeration en = gnames.getObjects();
            while (en.hasMoreElements()) {
                GeneralName gname = GeneralName.getInstance(en.nextElement());
                List list = new ArrayList();
                // Element 0 of each entry comes from the tag number, and element 1 is the decoded
                // value.
                list.add(Integers.valueOf(gname.getTagNo()));
                switch (gname.getTagNo()) {
                    // Tags 0, 3 and 5 keep their value in ASN.1 form, via toASN1Primitive() of the name object.
                    case 0:
                    case 3:
                    case 5:
                        list.add(gname.getName().toASN1Primitive());
                        break;
                    // Tags 1, 2 and 6 are string types, so their text is taken directly.
                    case 1:
                    case 2:
                    case 6:
                        ASN1String s = 
                            (ASN1String) gname.getName();
                        list.add(s.getString());
                        break;
                    case 4:
                        X500Name str = 
                            X500Name.getInstance(gname.getName());
                        list.add(str.toString());
                        break;
                    case 8:
                        ASN1ObjectIdentifier s2 = 
                            ASN1ObjectIdentifier.getInstance(gname.getName());
                        list.add(s2.getId());
                        break;
                    // IP addresses stay as raw octets: 4 bytes for IPv4, 16 for IPv6.
                    case 7:
                        ASN1OctetString octet = 
                            ASN1OctetString.getInstance(gname.getName());
                        list.add(octet.getOctets());
                        break;
                    default:
                        // Tags outside 0 to 8 reject the whole extension, with no partial result.
                        throw new IOException("Bad tag number: " + gname.getTagNo());
                }
                temp.add(list);
            }
            // Callers get a read-only view, but each inner list is still a mutable ArrayList.
            return Collections.unmodifiableCollection(temp);
        } catch (Exception e) {
            // Every failure, including the bad-tag IOException, is rethrown with only its message,
            // and the cause is dropped.
            throw new CertificateParsingException(e.getMessage());
        }
    }

    /**
     * Return an immutable collection of subject alternative names from a
     * certificate.
     * 
     * @param cert the certificate to analyze
     * @return SubjectAlternativeNames extension as a CollectionImmutable list of
     *         SubjectAlternativeName entries as follows: Each entry is a List
     *         whose first entry is the name type (0-8) and whose second entry
     *         is a String, a byte array or an ASN.1 object.
     *         <ul>
     *         <li>0: Another name (as an ASN.1 object);</li>
     *         <li>1: RFC 822 name (in a java.lang.String);</li>
     *         <li>2: DNS name (in a java.lang.String);</li>
     *         <li>3: X.400 address (as an ASN.1 object);</li>
     *         <li>4: Directory name (in a java.lang.String)</li>
     *         <li>5: EDI party name (as an ASN.1 object);</li>
     *         <li>6: URI (in a java.lang.String);</li>
     *         <li>7: IP address (octets in a byte array);</li>
     *         <li>8: RegisteredID (OID string in a java.lang.String)</li>
     *         </ul>
     * 
     * @throws CertificateParsingException if the extension cannot be parsed
     */
    public static Collection getSubjectAlternativeNames(X509Certificate cert) throws CertificateParsingException {
        return parseNames(cert.getExtensionValue(X509Extension.subjectAlternativeName.getId()));
    }

    /**
     * Return an immutable collection of issuer alternative names from a
     * certificate.
     * 
     * @param cert the certificate to analyze
     * @return IssuerAlternativeNames extension as a CollectionImmutable list of
     *         issuerAlternativeName entries as follows: Each entry is a List
     *         whose first entry is the name type (0-8) and whose second entry
     *         is a String, a byte array or an ASN.1 object.
     *         <ul>
     *         <li>0: Another name (as an ASN.1 object);</li>
     *         <li>1: RFC 822 name (in a java.lang.String);</li>
     *         <li>2: DNS name (in a java.lang.String);</li>
     *         <li>3: X.400 address (as an ASN.1 object);</li>
     *         <li>4: Directory name (in a java.lang.String)</li>
     *         <li>5: EDI party name (as an ASN.1 object);</li>
     *         <li>6: URI (in a java.lang.String);</li>
     *         <li>7: IP address (octets in a byte array);</li>
     *         <li>8: RegisteredID (OID string in a java.lang.String)</li>
     *         </ul>
     * 
     * @throws CertificateParsingException if the extension cannot be parsed
     */
    public static Collection getIssuerAlternativeNames(X509Certificate cert) throws CertificateParsingException {
    	return parseNames(cert.getExtensionValue(X509Extension.issuerAlternativeName.getId()));
    }
}
