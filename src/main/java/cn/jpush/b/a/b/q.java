/*
 * Builds typed message objects from JSON: the static factory a(String, int) maps a numeric type
 * code to one of twenty-one subclasses and deserializes the text with one shared Gson instance.
 * Every instance carries the exposed long fields g and h_3. a(String) pairs g with whatever the
 * subclass's abstract a(long, String) returns for h_3 and the string, wrapped in a
 * cn.jpush.b.a.a.c. Unknown codes print a message built from z and the code, and the factory
 * returns null.
 */
package cn.jpush.b.a.b;

import com.google.gson.jpush.Gson;
import com.google.gson.jpush.GsonBuilder;
import com.google.gson.jpush.annotations.Expose;

public abstract class q {
    private static final String z;
    /**
     * Static and created once, then shared by every subclass and by the factory.
     */
    protected static Gson f_2 = new GsonBuilder().a().create();
    @Expose
    protected long g = 0;

    @Expose
    protected long h_3 = 0;

    /**
     * Subclass hook; a(String) passes h_3 here as the value together with its own string.
     */
    abstract p a(long value, String str);

    static {
        // Each char is XORed with a key picked by pos % 5, so position 3 uses 108; z serves only
        // as the prefix of the unknown-type message.
        char[] charArray = "".toCharArray();
        int len = charArray.length;
        int pos = 0;
        // Decodes the obfuscated string with a rotating XOR key.
        do {
            int cipher;
            switch (pos % 5) {
                case 0:
                    cipher = 126;
                    break;
                case 1:
                    cipher = 80;
                    break;
                case 2:
                    cipher = 100;
                    break;
                case 3:
                    cipher = 108;
                    break;
                default:
                    cipher = 38;
                    break;
            }
            charArray[pos] = (char) (charArray[pos] ^ cipher);
            pos++;
        } while (len > pos);
        z = new String(charArray).intern();
    }

    public final cn.jpush.b.a.a.c a(String str) {
        return new cn.jpush.b.a.a.c(this.g, a(this.h_3, str));
    }

    /**
     * The nested defaults split the codes into three ranges: 1 to 12, then 18, 19 and 23, then 31
     * to 36. For example 19 misses the first switch, falls into the second and selects h, while 13
     * misses all three and takes the null path, so callers must check the result.
     */
    public static q a(String str, int type) {
        Class cls;
        switch (type) {
            case 1:
                cls = r.class;
                break;
            case 2:
                cls = s.class;
                break;
            case 3:
                cls = v.class;
                break;
            case 4:
                cls = o.class;
                break;
            case 5:
                cls = b.class;
                break;
            case 6:
                cls = i.class;
                break;
            case 7:
                cls = x.class;
                break;
            case 8:
                cls = g.class;
                break;
            case 9:
                cls = n.class;
                break;
            case 10:
                cls = c.class;
                break;
            case 11:
                cls = j.class;
                break;
            case 12:
                cls = w.class;
                break;
            default:
                switch (type) {
                    case 18:
                        cls = a.class;
                        break;
                    case 19:
                        cls = h.class;
                        break;
                    case 23:
                        cls = u.class;
                        break;
                    default:
                        switch (type) {
                            case 31:
                                cls = f.class;
                                break;
                            case 32:
                                cls = m.class;
                                break;
                            case 33:
                                cls = e.class;
                                break;
                            case 34:
                                cls = l.class;
                                break;
                            case 35:
                                cls = d.class;
                                break;
                            case 36:
                                cls = k.class;
                                break;
                            default:
                                System.out.println(new StringBuilder(z).append(type).toString());
                                return null;
                        }
                }
        }
        // The class selected above decides which fields of str Gson fills in and which subclass
        // a(long, String) later runs.
        return (q) f_2.fromJson(str, cls);
    }
}
