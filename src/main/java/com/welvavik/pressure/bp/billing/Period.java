/*
 * Immutable year, month and day amount whose factories all go through create, which returns the
 * shared ZERO instance for all-zero input so isZero can compare by identity. parse matches text
 * against a case-insensitive pattern whose group 1 holds a sign and groups 2 to 5 hold years,
 * months, weeks and days, and it folds weeks into days at seven per week. Sign overflow while
 * parsing a number becomes NumberFormatException. Overflow while scaling weeks or adding them to
 * days leaves the exact helpers as ArithmeticException.
 */
package com.welvavik.pressure.bp.billing;

import com.welvavik.pressure.bp.StringDecryptor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Period {
    public static final Period ZERO = new Period(0, 0, 0);
    private final static Pattern PATTERN = Pattern.compile(StringDecryptor.decrypt("", ""), Pattern.CASE_INSENSITIVE);

    private final int years;
    private final int months;
    private final int days;

    private Period(int y, int m, int d) {
        this.years = y;
        this.months = m;
        this.days = d;
    }

    /**
     * Example: x = Integer.MAX_VALUE and y = 1 wrap r to Integer.MIN_VALUE, so both x ^ r and y ^
     * r have the sign bit set, their AND is negative, and the call throws.
     */
    public static int addExact(int x, int y) {
        int r = x + y;
        // overflow if both operands have the opposite sign of the result
        if (((x ^ r) & (y ^ r)) < 0) {
            throw new ArithmeticException(StringDecryptor.decrypt("", ""));
        }
        return r;
    }

    private static Period create(int y, int m, int d) {
        // The OR is zero only when all three parts are zero; 0 | 0 | 5 gives 5 and so builds a new
        // instance.
        if ((y | m | d) == 0) {
            return ZERO;
        }
        return new Period(y, m, d);
    }

    public static int multiplyExact(int x, int y) {
        // Widening to long makes the product exact; 100000 * 100000 = 10^10 does not survive the
        // int cast, so the call throws.
        long r = (long)x * (long)y;
        if ((int)r != r) {
            throw new ArithmeticException(StringDecryptor.decrypt("", ""));
        }
        return (int)r;
    }

    public static Period of(int y, int m, int d) {
        return create(y, m, d);
    }

    public static Period ofDays(int d) {
        return create(0, 0, d);
    }

    public static Period ofMonths(int m) {
        return create(0, m, 0);
    }

    public static Period ofWeeks(int w) {
        // Weeks are not stored: ofWeeks(3) becomes a period of 21 days.
        return create(0, 0, multiplyExact(w, 7));
    }

    public static Period ofYears(int y) {
        return create(y, 0, 0);
    }

    public static Period parse(CharSequence text) {
        Matcher matcher = PATTERN.matcher(text);
        if (matcher.matches()) {
            // When group 1 equals the decrypted token, every component is negated, not only the
            // first.
            int negate = StringDecryptor.decrypt("", "").equals(matcher.group(1)) ? -1 : 1;
            String yearMatch = matcher.group(2);
            String monthMatch = matcher.group(3);
            String weekMatch = matcher.group(4);
            String dayMatch = matcher.group(5);
            // A match with all four number groups absent is rejected like a non-match.
            if (yearMatch != null || monthMatch != null || dayMatch != null || weekMatch != null) {
                try {
                    // Example: year 1, week 2 and day 3 give create(1, 0, 3 + 14), so (1, 0, 17).
                    return create(parseNumber(text, yearMatch, negate),
                            parseNumber(text, monthMatch, negate),
                            addExact(parseNumber(text, dayMatch, negate), multiplyExact(parseNumber(text, weekMatch, negate), 7)));
                } catch (NumberFormatException ex) {
                    throw new NumberFormatException(StringDecryptor.decrypt("", ""));
                }
            }
        }
        throw new NumberFormatException(StringDecryptor.decrypt("", ""));
    }

    /**
     * An absent group counts as zero. Negation uses multiplyExact, so negating Integer.MIN_VALUE
     * fails. A parseInt failure propagates directly as NumberFormatException.
     */
    private static int parseNumber(CharSequence text, String str, int negate) {
        if (str == null) {
            return 0;
        }
        int val = Integer.parseInt(str);
        try {
            return multiplyExact(val, negate);
        } catch (ArithmeticException ex) {
            throw new NumberFormatException(StringDecryptor.decrypt("", ""));
        }
    }

    public int getDays() {
        return this.days;
    }

    public int getMonths() {
        return this.months;
    }

    public int getYears() {
        return this.years;
    }

    /**
     * Any single negative part counts, even when the other parts are positive.
     */
    public boolean isNegative() {
        return this.years < 0 || this.months < 0 || this.days < 0;
    }

    public boolean isZero() {
        // Identity works because the constructor is private and create maps every all-zero input
        // to ZERO.
        return this == ZERO;
    }
}
