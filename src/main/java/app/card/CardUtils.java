package app.card;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import model.CardType;

@SuppressLint("SimpleDateFormat") public class CardUtils {
  /**
   * One shared instance; SimpleDateFormat keeps parse state, so calls should stay on one thread.
   */
  static private SimpleDateFormat expiryFormat = new SimpleDateFormat("MM/yyyy");

  static {
    // Non-lenient, so a month such as 13 throws ParseException instead of rolling into the next
    // year.
    CardUtils.expiryFormat.setLenient(false);
  }

  /**
   * Given a card number, remove the spaces.
   *
   * @param cardNumber number with spaces to remove
   * @return card number with spaces removed
   */
  static private String stripWhitespace(String cardNumber) {
    return cardNumber.replaceAll("\\s", "");
  }

  /**
   * Given a partial or complete credit card number, determine its card type.
   *
   * @param cardNumber partial or complete card number to find the CardType of
   * @return CardType of the card number supplied, otherwise, INVALID
   */
  public static CardType detectCardType(String cardNumber) {
    // Fewer than four characters is always INVALID; only the first four are matched, and a null
    // number throws.
    if (cardNumber.length() < 4) {
      return CardType.INVALID;
    }

    // Types are tried in enum order and the first matching prefix wins.
    for (CardType type : CardType.values()) {
      if (type.prefixRegex != null) {
        Pattern pattern = Pattern.compile(type.prefixRegex);
        if (pattern.matcher(cardNumber.substring(0, 4)).matches()) {
          return type;
        }
      }
    }

    return CardType.INVALID;
  }

  /**
   * Normalizes partially typed expiry input towards the MM/YY form, dropping the last
   * character when it cannot lead to a valid, non-expired date.
   */
  public static String formatExpiryInput(String expiry) {
    try{
      switch (expiry.length()){
        case 1:
          // "0" and "1" stay as typed because a second month digit may follow; "5" becomes "05/".
          // A non-digit throws NumberFormatException, which the catch below does not cover.
          if (Integer.parseInt(expiry) < 2) return expiry;
          return "0" + expiry + '/';

        case 2:
          int Dec = Integer.parseInt(expiry);
          // A month outside 1–12 loses its second digit, e.g. "13" becomes "1".
          if (Dec > 12 || Dec < 1) return expiry.substring(0, 1);
          return expiry +'/';

        case 3:
          if (expiry.substring(2, 3).equalsIgnoreCase("/")) return expiry;
          // "123" becomes "12/3" and deliberately falls through to the year check.
          expiry = expiry.substring(0, 2) + '/' + expiry.substring(2, 3);

        case 4:
          String thisYear = String.valueOf(CardUtils.startOfCurrentMonth().get(Calendar.YEAR));
          // Compares the first year digit with the tens digit of the current year; if that digit
          // is 2, "12/1" is cut back to "12/".
          if (Integer.parseInt(expiry.substring(3, 4)) < Integer.parseInt(thisYear.substring(2 , 3))) {
            return expiry.substring(0, 3);
          }
          return expiry;

        case 5:
          String start = expiry.substring(0, 3);
          Calendar startOfMonth = CardUtils.startOfCurrentMonth();
          String year = String.valueOf(startOfMonth.get(Calendar.YEAR));
          year = year.substring(0, 2);
          String end = expiry.substring(3, 5);

          // "12/27" is widened with the current century to "12/2027" so it parses as MM/yyyy.
          String testDate = start + year + end;
          Date parsedDate = CardUtils.expiryFormat.parse(testDate);
          // A date before the current month loses its last digit; otherwise control falls through
          // and the input is kept.
          if (parsedDate.before(startOfMonth.getTime())) {
            return expiry.substring(0, 4);
          }

        default:
          // Empty input also lands here and is returned unchanged; anything longer than five
          // characters is cut to five.
          if (expiry.length() > 5) {
            return expiry.substring(0, 5);
          }
          return expiry;
      }

    } catch (ParseException e) {
      e.printStackTrace();
    }
    // Five characters that do not parse as MM/yyyy end here and yield an empty string.
    return "";
  }

  /**
   * Formats the supplied card number with spaces in the correct positions,
   * depending on the card type.
   *
   * @param rawCardNumber the card number to format
   * @return the correctly formatted card number
   */
  public static String formatCardNumber(String rawCardNumber, CardType cardType) {
    String cardNumber = CardUtils.stripWhitespace(rawCardNumber);
    int length = cardNumber.length();
    if (length <= 4) {
      return cardNumber;
    }

    List<String> chunks = new ArrayList<>();
    // Lengths of the chunks after the fixed four-digit first chunk; chunks holds the separator
    // after each one. AMEX "378282246310005" gives "3782 822463 10005".
    int[] indexing = {0, 0, 0, 0, 0};
    switch (cardType) {
      case DINERS:
        chunks.add(" ");
        indexing[0] = 6;
        chunks.add(" ");
        indexing[1] = 4;
        chunks.add("");
        indexing[2] = 0;
        chunks.add(" ");
        break;
      case AMEX:
        chunks.add(" ");
        indexing[0] = 6;
        chunks.add(" ");
        indexing[1] = 5;
        chunks.add("");
        indexing[2] = 0;
        chunks.add(" ");

        break;
      case VISA:
      case MASTERCARD:
      case JCB:
      case DISCOVER:
        chunks.add(" ");
        indexing[0] = 4;
        chunks.add(" ");
        indexing[1] = 4;
        chunks.add(" ");
        indexing[2] = 4;

        chunks.add(" ");
        break;
      case VERVE:
        chunks.add(" ");
        indexing[0] = 4;
        chunks.add(" ");
        indexing[1] = 4;
        chunks.add(" ");
        indexing[2] = 4;
        chunks.add(" ");
        indexing[3] = 4;
        break;
      // Types without a layout return the raw input, spaces included.
      default:
        return rawCardNumber;
    }

    String chunk1 = cardNumber.substring(0, 4);
    // Each end is clamped to the length, so a partial number only fills its leading chunks:
    // "424242" as VISA gives "4242 42". Digits past the last sized chunk are not in the output.
    int end1 = ((indexing[0] + 4) > length) ? length : indexing[0] + 4;
    String chunk2 = cardNumber.substring(4, end1);
    int end2 = ((indexing[1] + end1) > length) ? length : indexing[1] + end1;
    String chunk3 = cardNumber.substring(end1, end2);
    int end3 = ((indexing[2] + end2) > length) ? length : indexing[2] + end2;
    String chunk4 = cardNumber.substring(end2, end3);
    String chunk5 = cardNumber.substring(end3, ((indexing[3] + end3) > length) ? length : indexing[3] + end3);

    // Empty trailing chunks leave separators at the end, which trim() removes.
    return String.format("%s%s%s%s%s%s%s%s%s", chunk1, chunks.get(0), chunk2, chunks.get(1), chunk3, chunks.get(2), chunk4, chunks.get(3), chunk5).trim();
  }

  /**
   * @return the current month and year on Calendar but date set to 0, i.e. 0/MM/yyyy
   */
  static private Calendar startOfCurrentMonth() {
    Calendar c = Calendar.getInstance();
    // Day 0 resolves to the last day of the previous month under the default lenient Calendar, so
    // an expiry in the current month still counts as not expired. Seconds and milliseconds keep
    // their current values.
    c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 0, 0, 0);
    return c;
  }


  /**
   * Given a complete credit card number, return whether or not the number is valid.
   *
   * @param cardNumber complete card number to validate
   * @return true if a card number is valid, otherwise false
   */
  public static boolean isValidCard(String cardNumber) {
    cardNumber = CardUtils.stripWhitespace(cardNumber);
    CardType type = CardUtils.detectCardType(cardNumber);

    // Short-circuit order runs the Luhn check only after the type's full pattern has matched.
    return type != null && type.fullRegex != null && Pattern.compile(type.fullRegex).matcher(
        cardNumber).matches() && CardUtils.passesLuhnCheck(cardNumber);
  }

  /**
   * Lengths count the spaces formatCardNumber inserts, e.g. 16 digits plus 3 spaces gives 19 for
   * VISA. Unknown types return 0.
   */
  public static int getMaxCardLength(CardType type){
    int length = 0;
    switch (type){
      case DINERS:
        length = 16;
        break;
      case VISA:
      case MASTERCARD:
      case DISCOVER:
      case JCB:
        length = 19;
        break;
      case AMEX:
        length = 17;
        break;
      case VERVE:
        length = 23;
        break;
      default:
        break;
    }
    return length;
  }

  /**
   * Only AMEX uses 4 digits; every other type, and null, uses 3.
   */
  public static int getCvvLength(CardType type){
    int length = 3;
    if (type == null) return length;

    switch (type){
      case AMEX:
        length = 4;
        break;
      case VISA:
      case MASTERCARD:
      case DISCOVER:
      case JCB:
      default:
        break;
    }
    return length;
  }

  /**
   * Given an input credit card number, returns whether or not the number is theoretically valid,
   * according to the modulus 10 formula.
   *
   * @param cardNumber complete card number to apply the Luhn check to
   * @return true if the card number passes the Luhn check, otherwise false
   * @throws NumberFormatException if the credit card number supplied contains anything other than
   * digits
   */
  static private boolean passesLuhnCheck(String cardNumber) throws NumberFormatException {
    int length = cardNumber.length();
    boolean value = false;
    int sum = 0;
    int i = length - 1;
    while (i >= 0) {
      int d = Integer.parseInt(cardNumber.substring(i, i + 1));
      // Every second digit from the right is doubled; subtracting 9 from a two-digit result equals
      // adding its digits. "79927398713" sums to 70 and passes.
      if (value) {
        d <<= 1;
        if (d > 9) {
          d -= 9;
        }
      }
      sum += d;
      value = !value;
      i--;
    }
    return sum % 10 == 0;
  }
}
