// Stand-in for AndroidX's shrunk simple array map: the message's data map.
package l;

public class k_2 extends java.util.LinkedHashMap<String, String> {
}
