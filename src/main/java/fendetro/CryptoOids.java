/*
 * Builds a tree of object identifiers by appending arcs to a fixed base, so each constant extends
 * the one above it; for example, subOid1 is "0.4.0.127.0.7" plus "1.1", "4.1" and "1".
 */
package fendetro;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface CryptoOids {

    ASN1ObjectIdentifier baseOid = new ASN1ObjectIdentifier("0.4.0.127.0.7");
    ASN1ObjectIdentifier rootOid = baseOid.branch("1.1");
    ASN1ObjectIdentifier branchOid = rootOid.branch("4.1");

    ASN1ObjectIdentifier subOid1 = branchOid.branch("1");
    ASN1ObjectIdentifier subOid2 = branchOid.branch("2");
    ASN1ObjectIdentifier subOid3 = branchOid.branch("3");
    ASN1ObjectIdentifier subOid4 = branchOid.branch("4");
    ASN1ObjectIdentifier subOid5 = branchOid.branch("5");
    ASN1ObjectIdentifier subOid6 = branchOid.branch("6");
}
