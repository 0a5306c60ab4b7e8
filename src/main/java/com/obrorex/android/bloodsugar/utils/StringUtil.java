/*
 * Static string helpers: message ids, {n} placeholder filling, substring extraction around
 * markers, integer and duplicate checks, URL parameter lookup and hex encoding of bytes.
 */
package com.obrorex.android.bloodsugar.utils;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.regex.Pattern;

public class StringUtil {
    /**
     * 获取msgid
     */
    public static long getMsgid() {
        // The id is the milliseconds times 1000 plus 0..998 from a Random seeded with those same
        // milliseconds. Calls within one millisecond therefore return the same id.
        Long timetemp = System.currentTimeMillis();
        long msgid = timetemp * 1000;
        Random r = new Random();
        r.setSeed(timetemp);
        int rl = r.nextInt(999);
        msgid = msgid + rl;
        return msgid;
    }

	/**
	 * 判断并转换字符串
	 * 
	 * @param str
	 *            需要处理的语句，含占位符,例："错误码:{0}, 错误码描述:{1}"
	 * @param clazz
	 *            替换的值的参数，例 "10010"、"系统错误"
	 * @return 例：错误码:10010, 错误码描述:系统错误"
	 */
	public static String parseMessage(String str, Object... clazz) {
		try {
			int s = str.indexOf("{");
			int e = str.indexOf("}");
			String str2 = str;
			int n = 0;
			// Each pass replaces "{n}" with argument n, turning a null argument into fixed text,
			// and continues while any brace remains. A brace that is not a matching {n} makes n
			// run past the arguments, and the resulting exception returns the original str.
			while (s >= 0 && e > 0) {
				if (clazz[n] == null) {
					clazz[n]="空指针异常";
				}
				str2 = str2.replace("{" + n + "}", clazz[n].toString());
				n++;
				s = str2.indexOf("{");
				e = str2.indexOf("}");
			}
			return str2;
		} catch (Exception e) {
			return str;
		}

	}

	/**
	 * 字符串截取函数
	 * 
	 * @param strSource
	 *            原字符串,如:"cd = {76 03 97-5366.6666};"
	 * @param strB
	 *            起描述字符串,如:"cd = "
	 * @param strE
	 *            终描述字符串,如:";"
	 * @return 返回截取的结果,如:"{76 03 97-5366.6666}"
	 */
	public static String parseSubStr(String strSource, String strB, String strE) {
		int n1 = strSource.indexOf(strB);
		int n2 = strSource.indexOf(strE);

		if (n1 < 0) {
			System.out.println("字符串 :---->" + strSource + "<---- 中不存在 " + strB
					+ ", 无法截取目标字符串");
			return null;
		}
		if (n2 < 0) {
			System.out.println("字符串 :---->" + strSource + "<---- 中不存在 " + strE
					+ ", 无法截取目标字符串");
			return null;
		}

		// Uses the first occurrence of each marker; strE must first appear no earlier than the end
		// of strB, or substring throws.
		String strResult = strSource.substring(n1, n2);
		strResult = strResult.substring(strB.length());

		return strResult;
	}

	/**
	 * 判断是否为整数
	 * 
	 * @param str
	 *            传入的字符串
	 * @return 是整数返回true,否则返回false
	 */
	public static boolean isInteger(String str) {
		// The sign and the digits are both optional, so "", "+" and "-" also match.
		Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
		return pattern.matcher(str).matches();
	}

	/**
	 * 判断一个数组中是否有重复值
	 */
	public static boolean checkRepeat(String[] s) {
		Set<String> set = new HashSet<String>();
		for (String a : s) {
			set.add(a);
		}
		if (set.size() != s.length) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 从右往左截取，取right最后一次出现之前、left最后一次出现之后的部分
	 */
	public static String subStringFromRightToLeft(String str, String right,
			String left) {
		// Example: "a/b/c.txt" with right "." and left "/" gives "c". The +1 skips a single
		// character after left. If right is absent, substring throws.
		String temp = str.substring(0, str.lastIndexOf(right));
		temp = temp.substring(temp.lastIndexOf(left) + 1);
		return temp;
	}

	public static void main(String[] args) {
		String str = StringUtil.parseMessage("取值范围为{0}~{1}", 100, 200);
		System.out.println(str);
    }


    public static String reverseStrSplitBySpacing(String str, int space) {
		String[] afterSplitString = new String[str.length() / space];
		StringBuffer stringBuffer = new StringBuffer("");
		for (int i = 0; i < (str.length() / space); i++) {
			afterSplitString[i] = str.substring(str.length() - 1 - space * i
					* 2, str.length() - 1 - space * i);

			stringBuffer.append(afterSplitString[i]);
		}
		return stringBuffer.toString();
	}



    /**
	 * 根据关键字截取：保留关键字之前的字符串，以及从关键字起始位置开始的indexAfterKey+1个字符
	 * indexAfterKey=0 只返回key之前的字符串
	 */
	public static String subStrByKeyAndPreservesLastFewCharsOfKey(
			String strCon, String strKey, int indexAfterKey, String defaultValue) {
		String result = "";

		if (TextUtils.isEmpty(strCon)) {
			result = defaultValue;
			System.out.println("---defaultValue=" + defaultValue);
		} else {
			if (strCon.indexOf(strKey) > -1) {
				int n = strCon.indexOf(strKey);
				// Example: "12.345" with key "." and indexAfterKey 2 gives n = 2; "345" has 3 > 2
				// characters, so the result is "12" + ".34" = "12.34". With too few characters
				// after the key, the whole input is returned.
				if (strCon.substring(n + 1).length() > indexAfterKey) {
					result = strCon.substring(0, n);
					if (indexAfterKey == 0) {
						return result;
					}
					result = result
							+ strCon.substring(n).substring(0, indexAfterKey + 1);
				} else {
					result = strCon;
				}
			} else {
				result = defaultValue;
				System.out.println("---defaultValue=" + defaultValue);
			}
		}
		return result;
	}

    /**
     *  从网址中获取参数的值
     */
    public static String getValueByName(String url, String name) {

        String[] tmps = url.split("&");

        for (String param : tmps) {

            // Matches any piece that contains name anywhere. The url is not split at '?', so
            // "p?id=5&n=2" with "id" gives "p?5".
            if (param.contains(name)) {
                return param.replace(name + "=", "");
            }
        }
        return "";
    }

    public static String hex2Str(byte[] src) {
        if (src == null) {
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder(2 * src.length);
        for (byte b : src) {

            // High nibble first, in uppercase; masking keeps negative bytes in range, so -1 gives
            // "FF".
            stringBuilder.append(
                    "0123456789ABCDEF".charAt((b & 0XF0) >> 4)
            ).append(
                    "0123456789ABCDEF".charAt((b & 0X0F))
            );
        }

        return stringBuilder.toString();
    }
}
