/*
 * Immutable IPv4 or IPv6 block, held as an unsigned network number, a prefix length and an address
 * width of 32 or 128 bits. The public constructor clears host bits, so ranges built from different
 * hosts in one block are equal. collapse walks the network bits of a list of ranges recursively
 * and returns the blocks that cover every address outside them.
 */
package app.di;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CidrRange {
    private CidrRange(final BigInteger network, final int prefix, final int bitLength) {
        this.network = network;
        this.prefix = prefix;
        this.bitLength = bitLength;
    }

    CidrRange(final InetAddress addr, final int prefix) {
        final byte[] addrBytes = addr.getAddress();
        // Width is 32 for a 4-byte address and 128 for a 16-byte one.
        this.bitLength = addrBytes.length << 3;
        this.prefix = prefix;
        final BigInteger addrInt = new BigInteger(1, addrBytes);
        this.network = addrInt.and(TWO.pow(this.bitLength).subtract(TWO.pow(this.bitLength - prefix)));
    }

    public static CidrRange parse(final String address, final int prefix) {
        try {
            // getByName may do a DNS lookup for a hostname; a failed lookup is rethrown as an
            // unchecked AssertionError.
            final InetAddress addr = InetAddress.getByName(address);
            return new CidrRange(addr, prefix);
        } catch (final UnknownHostException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof CidrRange)) {
            return super.equals(obj);
        }
        final CidrRange other = (CidrRange)obj;
        return this.prefix == other.prefix && this.bitLength == other.bitLength && this.network.equals(other.network);
    }

    @Override
    public int hashCode() {
        int networkHash;
        if (this.network == null) {
            networkHash = 0;
        } else {
            networkHash = this.network.hashCode();
        }
        final int prime = 31;
        int result = 1;
        result = prime * result + networkHash;
        result = prime * result + this.prefix;
        result = prime * result + this.bitLength;
        return result;
    }

    final InetAddress toAddress() {
        try {
            final int bytesLength = this.bitLength / 8;
            final byte[] addrBytes = new byte[bytesLength];
            final byte[] bigIntBytes = this.network.toByteArray();
            if (bigIntBytes.length >= bytesLength) {
                System.arraycopy(bigIntBytes, bigIntBytes.length - bytesLength, addrBytes, 0, bytesLength);
            } else {
                System.arraycopy(bigIntBytes, 0, addrBytes, bytesLength - bigIntBytes.length, bigIntBytes.length);
            }
            return InetAddress.getByAddress(addrBytes);
        } catch (final UnknownHostException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "", this.toAddress().getHostAddress(), this.prefix);
    }

    public static List<CidrRange> collapse(final List<CidrRange> ranges) {
        return collapse(ranges, 1);
    }

    private static List<CidrRange> collapse(final List<CidrRange> ranges, final int startPrefix) {
        final List<CidrRange> retval = new ArrayList<>();
        if (ranges == null || ranges.isEmpty()) {
            return retval;
        }
        // The width comes from the first range only.
        final int bitLength = ranges.get(0).bitLength;
        int minPrefix = bitLength;
        for (final CidrRange cidr : ranges) {
            minPrefix = Math.min(minPrefix, cidr.prefix);
        }
        final List<CidrRange> left = new ArrayList<>();
        final List<CidrRange> right = new ArrayList<>();
        // Each pass tests the bit at position prefix, counted from the most significant end, and
        // stops at the shortest input prefix.
        for (int prefix = startPrefix; prefix <= minPrefix; ++prefix) {
            left.clear();
            right.clear();
            // A single range leaves both lists empty, so it always takes the sibling branch below.
            if (ranges.size() > 1) {
                for (final CidrRange cidr2 : ranges) {
                    if (cidr2.network.testBit(bitLength - prefix)) {
                        right.add(cidr2);
                    } else {
                        left.add(cidr2);
                    }
                }
            }
            if (left.isEmpty() || right.isEmpty()) {
                final BigInteger network = ranges.get(0).network;
                // The mask keeps the top prefix−1 bits, or none at prefix 1. Flipping bit prefix
                // relative to the ranges picks the half of the current block that holds none of
                // them.
                final BigInteger mask = (prefix == 1) ? BigInteger.ZERO : TWO.pow(bitLength).subtract(TWO.pow(bitLength + 1 - prefix));
                BigInteger nextNetwork = network.and(mask);
                final int prefixNthBitIndex = bitLength - prefix;
                if (!network.testBit(prefixNthBitIndex)) {
                    nextNetwork = nextNetwork.setBit(prefixNthBitIndex);
                }
                final CidrRange mergedCidr = new CidrRange(nextNetwork, prefix, bitLength);
                retval.add(mergedCidr);
            } else {
                // When ranges fall on both sides, each half is handled from the next bit.
                // Returning here skips the remaining prefixes, which the recursion covers.
                retval.addAll(collapse(left, prefix + 1));
                retval.addAll(collapse(right, prefix + 1));
                return retval;
            }
        }
        return retval;
    }

    final private static BigInteger TWO = BigInteger.valueOf(2L);
    private final BigInteger network;
    final int prefix;
    final int bitLength;
}
