/*
 * Declares an empty public class in the sleep package, with no members.
 */
package com.welvavik.pressure.bp.sleep;

public class Placeholder {

}
