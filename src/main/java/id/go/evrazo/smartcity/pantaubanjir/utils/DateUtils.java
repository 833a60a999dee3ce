package id.go.evrazo.smartcity.pantaubanjir.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * The offset in the input string decides the instant. The output is always shown at GMT+7 with
     * Indonesian month names, so an input at 03:04 UTC prints as 10.04. Any other input is returned
     * unchanged.
     */
    public static String utcToDateFormat(String inputval){
        Locale locale = new Locale("in", "ID");
        SimpleDateFormat readDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", locale);
        readDate.setTimeZone(TimeZone.getTimeZone("GMT"));

        Date date = null;
        try {
            date = readDate.parse(inputval);
        } catch (ParseException e) {
            e.printStackTrace();
            // Shown as received when it does not match the pattern.
            return inputval;
        }

        SimpleDateFormat output = new SimpleDateFormat("d MMMM yyyy, HH.mm", locale);
        output.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
        return output.format(date);
    }
}
