package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** collapse gives the address blocks that cover everything outside the given ranges (routes around them). */
public class CidrRangeTest {
    @Test
    public void oneRangeGivesTheSiblingBlockAtEachPrefix() {
        List<CidrRange> routes = CidrRange.collapse(Arrays.asList(CidrRange.parse("10.0.0.0", 8)));
        assertEquals(Arrays.asList("128.0.0.0/1", "64.0.0.0/2", "32.0.0.0/3", "16.0.0.0/4",
                "0.0.0.0/5", "12.0.0.0/6", "8.0.0.0/7", "11.0.0.0/8"), names(routes));
        // the host bits of the given address do not matter
        assertEquals(routes, CidrRange.collapse(Arrays.asList(CidrRange.parse("10.1.2.3", 8))));
    }

    @Test
    public void twoRangesAreBothLeftOutAndEverythingElseCovered() {
        List<CidrRange> routes = CidrRange.collapse(Arrays.asList(
                CidrRange.parse("192.168.0.0", 16), CidrRange.parse("10.0.0.0", 8)));
        List<String> names = names(routes);
        assertTrue(names.contains("11.0.0.0/8"));
        assertTrue(names.contains("192.169.0.0/16"));
        assertTrue(!names.contains("10.0.0.0/8") && !names.contains("192.168.0.0/16"));
        BigInteger covered = BigInteger.ZERO;
        for (CidrRange r : routes) {
            covered = covered.add(BigInteger.ONE.shiftLeft(32 - r.prefix));
        }
        BigInteger expected = BigInteger.ONE.shiftLeft(32)
                .subtract(BigInteger.ONE.shiftLeft(24)).subtract(BigInteger.ONE.shiftLeft(16));
        assertEquals(expected, covered);
        assertTrue(CidrRange.collapse(new ArrayList<>()).isEmpty());
    }

    private static List<String> names(List<CidrRange> routes) {
        List<String> out = new ArrayList<>();
        for (CidrRange r : routes) {
            out.add(r.toAddress().getHostAddress() + "/" + r.prefix);
        }
        return out;
    }
}
