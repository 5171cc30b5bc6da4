/*
 * Formats log messages for android.util.Log under one fixed tag, prefixing each with the simple
 * class name, method and line of the code that called the public logging method. The caller's
 * frame is read from a fresh Throwable's stack trace. convertString then renders the payload:
 * arrays and Lists become "{a, b}", Maps become "{k=v, ...}", common value types use their own
 * text, and other objects are shown through reflection over their declared fields. The shared
 * static debug flag switches off only the d methods; e, i and v always write.
 */
package jalsalin.com.stockmarketsimulator.Log;

import android.util.Log;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GLog {
    private static final String MODULE_NAME = "BitScreen";
    /**
     * Static and unsynchronized, shared by every caller; it gates only the two d methods.
     */
    private static boolean mIsDebugMode = true;
    /**
     * Frame index of the code to report: 0 is getStackTrace, 1 the GLog method that called it, 2
     * that method's caller. This holds only while each public method calls getStackTrace directly.
     */
    private static final int TRACE_CALLER_COUNT = 2;

    public static boolean getIsDebugMode() {
        return mIsDebugMode;
    }

    public static void setIsDebugMode(boolean mIsDebugMode) {
        GLog.mIsDebugMode = mIsDebugMode;
    }

    /**
     * @param log: 로그 스트링
     *             클래스 이름, 메서드 이름, 로그 작성하는 곳 줄을 로그에 추가해주기
     *             <p>
     *             [클래스명.메서드 이름:라인숫자]로그
     */
    public static void d(Object log) {
        if (mIsDebugMode) {
            Log.d(MODULE_NAME, convertString(getStackTrace(), log));
        }
    }

    public static void d() {
        if (mIsDebugMode) {
            Log.d(MODULE_NAME, combineString(getStackTrace(), ""));
        }
    }

    public static void e(Object log) {
        // Error lines get one extra leading character ahead of the location prefix, and unlike d
        // they ignore the debug flag.
        Log.e(MODULE_NAME, "\ud83d\ude21" + convertString(getStackTrace(), log));
    }

    public static void i(Object log) {
        Log.i(MODULE_NAME, convertString(getStackTrace(), log));
    }

    public static void v(Object log) {
        Log.v(MODULE_NAME, convertString(getStackTrace(), log));
    }

    private static String combineString(StackTraceElement clazz, String log) {
        String className = clazz.getClassName();
        return "[" + className.substring(className.lastIndexOf(".") + 1) + "." + clazz.getMethodName() + ":" + clazz.getLineNumber() + "]" + log;
    }

    /**
     * Object log convert to String
     */
    private static String convertString(StackTraceElement clazz, Object logInput) {
        // Picks a rendering by runtime type. A null input stays null, so the text "null" follows
        // the prefix. Arrays, primitive ones included, and Lists are joined element by element,
        // Maps entry by entry, and anything else goes to convertObjToString. For example,
        // Arrays.asList(1, "x") gives "{1, x}".
        String strLog = null;
        if (logInput == null) {
            strLog = null;
        } else if (logInput.getClass().isArray() || logInput instanceof List) {
            {
                List<?> list = null;
                StringBuilder strBuilder = new StringBuilder("");
                if (logInput.getClass().isArray()) {
                    list = convertArrayToList(logInput);
                } else {
                    list = (List<?>) logInput;
                }
                strBuilder.append("{");
                boolean first = true;
                for (Object strLogTmp : list) {
                    // No separator is written ahead of the first element, even one that renders
                    // as empty text.
                    if (!first) {
                        strBuilder.append(", ");
                    }
                    first = false;
                    strBuilder.append(convertObjToString(strLogTmp));
                }
                strBuilder.append("}");
                strLog = strBuilder.toString();
            }
        } else if (logInput instanceof Map<?, ?>) {
            Map<?, ?> hashMap = (Map<?, ?>) logInput;
            StringBuilder strBuilder = new StringBuilder("");
            strBuilder.append("{");
            for (Map.Entry<?, ?> strLogTmp : hashMap.entrySet()) {
                // The builder equals "{" only before the first entry is written, so ", " goes only
                // between entries; an empty Map yields "{}".
                if (GLog.equals(strBuilder.toString(), "{") == false) {
                    strBuilder.append(", ");
                }
                // Keys and values are rendered one by one, so a nested List or Map is shown
                // through reflection rather than in brace form.
                strBuilder.append(convertObjToString(strLogTmp.getKey()));
                strBuilder.append("=");
                strBuilder.append(convertObjToString(strLogTmp.getValue()));
            }
            strBuilder.append("}");
            strLog = strBuilder.toString();
        } else {
            strLog = convertObjToString(logInput);
        }
        return combineString(clazz, strLog);
    }

    private static StackTraceElement getStackTrace() {
        Throwable tr = new Throwable();
        StackTraceElement[] st = tr.getStackTrace();
        return st[TRACE_CALLER_COUNT];
    }

    /**
     * Reads every element through java.lang.reflect.Array, which boxes primitives, so int[]{1, 2}
     * becomes a List of Integer 1 and 2.
     */
    private static List<?> convertArrayToList(Object logInput) {
        List<Object> list = new ArrayList<Object>();
        int iLength = Array.getLength(logInput);
        for (int iIndex = 0; iIndex < iLength; iIndex++) {
            list.add(Array.get(logInput, iIndex));
        }
        return list;
    }

    /**
     * The listed wrapper types, String and BigInteger use toString. BigDecimal uses toPlainString,
     * so 1E+3 prints as 1000. Null and every other type go to reflectionToString, which returns
     * "null" for null.
     */
    private static String convertObjToString(Object obj) {
        String strResult = null;
        if (obj instanceof Integer || obj instanceof Short || obj instanceof Float || obj instanceof Double
                || obj instanceof Character || obj instanceof String || obj instanceof Boolean || obj instanceof Byte
                || obj instanceof Long || obj instanceof BigInteger) {
            strResult = obj.toString();
        } else if (obj instanceof BigDecimal) {
            strResult = ((BigDecimal) obj).toPlainString();
        } else {
            strResult = reflectionToString(obj);
        }
        return strResult;
    }

    /**
     * [reflection 사용하여 log 형식 작성 ]
     */
    private static String reflectionToString(Object object) {
        if (null == object) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        Class<?> clazz = object.getClass();
        Class<?> superClass = clazz.getSuperclass();
        // Walks up from the direct superclass until Object's null superclass, so for class B
        // extends A the output begins "A$Object$B ".
        while (null != superClass) {
            builder.append(superClass.getSimpleName());
            builder.append("$");
            superClass = superClass.getSuperclass();
        }
        builder.append(clazz.getSimpleName());
        builder.append(" ");
        builder.append(appendFieldsIn(object, clazz));
        return builder.toString();
    }

    /**
     * Lists only the fields declared on the runtime class itself, static ones included and
     * inherited ones not, each as "name=value " using the value's toString. Arrays go to
     * reflectionAppendArray instead.
     */
    private static String appendFieldsIn(Object object, Class<?> clazz) {
        if (clazz.isArray()) {
            return reflectionAppendArray(object);
        }
        Field[] fields = clazz.getDeclaredFields();
        // Access checks are turned off for the whole batch so that private fields can be read. A
        // read that still fails is rethrown as InternalError.
        AccessibleObject.setAccessible(fields, true);
        StringBuilder builder = new StringBuilder();
        for (Field field : fields) {
            String fieldName = field.getName();
            try {
                Object fieldValue = field.get(object);
                builder.append(fieldName).append("=").append(fieldValue).append(" ");
            } catch (IllegalAccessException ex) {
                throw new InternalError("Unexpected IllegalAccessException: " + ex.getMessage());
            }
        }
        return builder.toString();
    }

    /**
     * Renders an array as "[a, b]" using each element's toString, so new int[]{1, 2} gives "[1,
     * 2]".
     */
    private static String reflectionAppendArray(Object object) {
        StringBuilder builder = new StringBuilder();
        int length = Array.getLength(object);
        builder.append("[");
        for (int i = 0; i < length; i++) {
            Object item = Array.get(object, i);
            if (i > 0) {
                builder.append(", ");
            }
            if (item == null) {
                builder.append("null");
            } else {
                builder.append(item);
            }
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * Null-safe comparison. The same reference, or both null, is true; exactly one null is false;
     * differing lengths return false early. Two Strings use String.equals, and any other pair is
     * compared character by character through regionMatches.
     */
    public static boolean equals(CharSequence cs1, CharSequence cs2) {
        if (cs1 == cs2) {
            return true;
        }
        if (cs1 == null || cs2 == null) {
            return false;
        }
        if (cs1.length() != cs2.length()) {
            return false;
        }
        if (cs1 instanceof String && cs2 instanceof String) {
            return cs1.equals(cs2);
        }
        return regionMatches(cs1, false, 0, cs2, 0, cs1.length());
    }

    /**
     * Compares length chars of cs from thisStart with substring from start. It returns false for a
     * negative offset or length, or when either region runs past its sequence: with cs "abc",
     * thisStart 1 and length 3, srcLen is 2, so the result is false.
     */
    static boolean regionMatches(CharSequence cs, boolean ignoreCase, int thisStart, CharSequence substring, int start, int length) {
        if (cs instanceof String && substring instanceof String) {
            return ((String) cs).regionMatches(ignoreCase, thisStart, (String) substring, start, length);
        }
        int index1 = thisStart;
        int index2 = start;
        int tmpLen = length;
        int srcLen = cs.length() - thisStart;
        int otherLen = substring.length() - start;
        if ((thisStart < 0) || (start < 0) || (length < 0)) {
            return false;
        }
        if ((srcLen < length) || (otherLen < length)) {
            return false;
        }
        while (tmpLen-- > 0) {
            char c1 = cs.charAt(index1++);
            char c2 = substring.charAt(index2++);
            if (c1 == c2) {
                continue;
            }
            if (!ignoreCase) {
                return false;
            }
            if ((Character.toUpperCase(c1) != Character.toUpperCase(c2))
                    && (Character.toLowerCase(c1) != Character.toLowerCase(c2))) {
                return false;
            }
        }
        return true;
    }
}
