/*
 * Checks an ID number's form and birth date, and for 18-character numbers its check character. It
 * also masks a number for display. isIDCard trims and upper-cases the input, matches the pattern,
 * and hands the birth-date part to isDate, which parses it strictly and rejects future dates.
 */
package com.garvarel.careu.ecgpatch.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The resident ID card number (GB 11643): 15 digits, or 17 digits and a check character,
 * with a real birth date.
 */
public class IdCardValidatorUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    private IdCardValidatorUtils() {
    }

    public static boolean isIDCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        // A 15-digit number holds a six-digit yyMMdd birth date from index 6, read as 19yy. It has
        // no check character.
        if (id.matches("\\d{15}")) {
            return isDate("19" + id.substring(6, 12));
        }
        // An 18-character number has its yyyyMMdd birth date at indexes 6 to 13. Because of the
        // upper-casing, a trailing lower-case x passes too.
        if (!id.matches("\\d{17}[\\dX]") || !isDate(id.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // Each of the first 17 digits is multiplied by its weight, and the sum mod 11 indexes
        // CHECK_CODES: a remainder of 0 requires '1', and a remainder of 2 requires 'X'.
        return CHECK_CODES.charAt(sum % 11) == id.charAt(17);
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Without strict parsing, 19990230 would roll over into March instead of failing.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            // A birth date later than now is rejected.
            return date.getTime() <= System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }

    /** The number with all but its first and last four characters hidden; "" for none. */
    public static String confidentialIdentity(String idCard) {
        // Null gives "", and a number of eight characters or fewer comes back unchanged. For
        // example, 110101199001011234 becomes 1101**********1234, with ten stars.
        if (idCard == null || idCard.length() <= 8) {
            return idCard == null ? "" : idCard;
        }
        StringBuilder masked = new StringBuilder(idCard.substring(0, 4));
        for (int i = 4; i < idCard.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(idCard.substring(idCard.length() - 4)).toString();
    }
}
