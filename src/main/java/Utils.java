/*
 * Wraps one regular expression and removes its first match from a string.
 */
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
	private String regexp;
	
	Utils(String paramRegexp) {
		this.regexp = paramRegexp;
	}
	
	//removes the first match of the regular expression.
	public String deleteRegexMatch(String Line) {
		// The pattern is compiled again on each call.
		Pattern regPattern = Pattern.compile(regexp);
		Matcher matchRegexp = regPattern.matcher(Line);
		if(matchRegexp.find()) {
			System.out.println("regex found:"+matchRegexp.group());
			Line = matchRegexp.replaceFirst("");
		}
		return Line;
	}

}
