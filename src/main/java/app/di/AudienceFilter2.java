/*
 * Evaluates audience filter conditions against numbers and strings, returning TRUE, FALSE or null,
 * where null means the filter could not be applied. Numeric inputs of any source become BigDecimal
 * and go through evaluateNumeric. String inputs go through evaluateString, which normalises case
 * and then hands off to matchString. The xor helper applies inversion while keeping null results
 * as null.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/** Shared evaluation logic for audience filters. */
abstract class AudienceFilter2 {
  /** Key identifying this filter. */
  final String key;

  /** Filter type. */
  final int type;

  Boolean booleanValue;
  Boolean booleanFlag;

  Long longValue;
  Long longLower;

  AudienceFilter2(String key, int type) {
    this.key = key;
    this.type = type;
  }

  abstract boolean hasDefault();

  abstract boolean isInverted();

  abstract int getFilterType();

  /** Evaluate the value of a double against the filter. */
  static Boolean evaluateDouble(double value, NumericValue filter) {
    try {
      // new BigDecimal(double) throws NumberFormatException for NaN or infinity, which turns into
      // null. Math.ulp gives the value's spacing so that EQUAL tolerates rounding.
      return evaluateNumeric(new BigDecimal(value), filter, Math.ulp(value));
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /** Evaluate the value of a long against the filter. */
  static Boolean evaluateLong(long value, NumericValue filter) {
    try {
      return evaluateNumeric(new BigDecimal(value), filter, 0.0);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /** Evaluate the value of a numeric string against a numeric filter. */
  static Boolean evaluateNumericString(String value, NumericValue filter) {
    // The string is checked with BitSetUtils.isNumeric before parsing, and a parse failure still
    // yields null.
    if (!BitSetUtils.isNumeric(value)) {
      return null;
    }

    try {
      return evaluateNumeric(new BigDecimal(value), filter, 0.0);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /** Returns the logical XOR value of the two provided operands. */
  static Boolean xor(Boolean positive, boolean negative) {
    // A null result stays null, so inverting an unapplicable filter still reports it as
    // unapplicable.
    if (positive == null) {
      return null;
    }

    // When negative is true the result flips, for example TRUE becomes FALSE.
    return positive != negative;
  }

  /** Evaluate the value of a string against a string filter. */
  static Boolean evaluateString(String value, StringValue2 filter, ServiceLogger logger) {
    Preconditions.checkNotNull(filter);
    if (value == null) {
      return null;
    }

    // Operator 1 and a filter that is not present both give null, so they are treated as
    // unapplicable.
    if (!filter.isPresent() || filter.getOperator() == 1) {
      return null;
    }

    // Operator 7 matches against a list of values, all others against a single value.
    if (!((filter.getOperator() == 7) ? (filter.getValueCount() != 0) : filter.hasValue())) {
      return null;
    }

    boolean z = false;
    int operator = filter.getOperator();
    boolean caseSensitive = filter.isCaseSensitive();
    // The comparison value is upper-cased only for case-insensitive operators other than 2 (regex)
    // and 7 (list). A regex keeps its original text and relies on case-insensitive flags instead.
    String value2 = caseSensitive || operator == 2 || operator == 7
        ? filter.getValue()
        : filter.getValue().toUpperCase(Locale.ENGLISH);
    List list = null;
    // List entries are upper-cased for case-insensitive filters so that they match the upper-cased
    // input in matchString.
    if (filter.getValueCount() != 0) {
      List values = filter.getValues();
      if (caseSensitive) {
        list = values;
      } else {
        List arrayList = new ArrayList(values.size());
        Iterator it = values.iterator();
        while (it.hasNext()) {
          arrayList.add(((String) it.next()).toUpperCase(Locale.ENGLISH));
        }
        list = Collections.unmodifiableList(arrayList);
      }
    }
    if (operator == 2) {
      z = true;
    }
    // Only operator 2 passes a pattern, which is the filter value itself.
    return matchString(value, operator, caseSensitive, value2, list, z ? value2 : null, logger);
  }

  // ulpMagnitude is the resolution of a floating point value under test. It widens the EQUAL
  // comparison to avoid rounding issues; for exact values it is 0.0.
  static Boolean evaluateNumeric(BigDecimal value, NumericValue filter, double ulpMagnitude) {
    Preconditions.checkNotNull(filter);
    BigDecimal filterValue = null;
    BigDecimal lowerValue = null;
    BigDecimal upperValue = null;
    Boolean z = null;
    // Returns null unless the filter is set with an operator other than 1 and the needed operands
    // are present and numeric.
    if (filter.isSet() && filter.getOperator() != 1) {
      // Operator 5 compares against a lower and an upper bound, all others against a single value.
      if ((filter.getOperator() == 5) ? (filter.hasLowerValue() && filter.hasUpperValue()) : filter.hasValue()) {
        int operator = filter.getOperator();
        if (filter.getOperator() == 5) {
          if (!BitSetUtils.isNumeric(filter.getLowerValue()) || !BitSetUtils.isNumeric(filter.getUpperValue())) {
            return null;
          }
          try {
            lowerValue = new BigDecimal(filter.getLowerValue());
            upperValue = new BigDecimal(filter.getUpperValue());
          } catch (NumberFormatException e) {
            return null;
          }
        } else if (!BitSetUtils.isNumeric(filter.getValue())) {
          return null;
        } else {
          try {
            filterValue = new BigDecimal(filter.getValue());
          } catch (NumberFormatException e2) {
            return null;
          }
        }
        // Makes sure the operand the chosen operator needs was actually parsed before any
        // comparison runs.
        if (operator != 5 ? filterValue == null : lowerValue == null) {
          return null;
        }
        // Operator minus one selects the test: 2 means less than, 3 greater than, 4 equal and 5
        // inclusive between. Any other operator returns null.
        switch (operator - 1) {
          case 1:
            if (filterValue != null) {
              z = value.compareTo(filterValue) < 0;
            }
            return z;
          case 2:
            if (filterValue != null) {
              z = value.compareTo(filterValue) > 0;
            }
            return z;
          case 3:
            if (filterValue != null) {
              // Floating point values are equal when within two ulps of the filter value.
              if (ulpMagnitude != 0.0d) {
                // The test is true only strictly inside filter plus or minus 2 ulp. For value 1.0
                // the ulp is about 2.22e-16, so a filter of 1.0000000000000001 is within 4.44e-16
                // and matches.
                return value.compareTo(filterValue.subtract(new BigDecimal(ulpMagnitude).multiply(new BigDecimal(2)))) <= 0 || value.compareTo(
                    filterValue.add(new BigDecimal(ulpMagnitude)
                        .multiply(new BigDecimal(2)))) >= 0
                    ? Boolean.FALSE
                    : Boolean.TRUE;
              } else {
                return value.compareTo(filterValue) == 0;
              }
            } else {
              return z;
            }
          case 4:
            if (lowerValue != null) {
              // Both bounds are inclusive. With value 5, lower 1 and upper 5, neither comparison
              // fails, so the result is TRUE.
              z = !(value.compareTo(lowerValue) < 0 || value.compareTo(upperValue) > 0);
            }
            return z;
          default:
            return z;
        }
      }
      return null;
    }
    return null;
  }

  /**
   * Operator 7 needs a non-empty list, and every other operator needs a single value.
   */
  private static Boolean matchString(String str, int operator, boolean caseSensitive, String value, List<String> set, String pattern, ServiceLogger logger) {
    if ((operator != 7) ? value == null : (set == null || set.size() == 0)) {
      return null;
    }

    // The input is upper-cased to match the already upper-cased filter values. The regex operator
    // keeps the original case.
    if (!caseSensitive && operator != 2) {
      str = str.toUpperCase(Locale.ENGLISH);
    }

    // Operator 3 is startsWith, 4 endsWith, 5 contains, 6 equals and 7 list membership. For a
    // case-insensitive operator 3 with input "Hello World" and value "hello", "HELLO
    // WORLD".startsWith("HELLO") gives TRUE.
    switch (operator - 1) {
      case 1:
        if (pattern == null) {
          return null;
        }
        try {
          // 66 = CASE_INSENSITIVE | UNICODE_CASE
          return Pattern.compile(pattern, caseSensitive ? 0 : 66).matcher(str).matches();
        } catch (PatternSyntaxException e) {
          // A malformed pattern logs a warning when a logger is available and returns null instead
          // of throwing.
          if (logger != null) {
            logger.getLogger().warn("Invalid regular expression in REGEXP audience filter. expression", pattern);
          }
          return null;
        }
      case 2:
        return str.startsWith(value);
      case 3:
        return str.endsWith(value);
      case 4:
        return str.contains(value);
      case 5:
        return str.equals(value);
      case 6:
        if (set == null) {
          return null;
        } else {
          return set.contains(str);
        }
      default:
        return null;
    }
  }
}
