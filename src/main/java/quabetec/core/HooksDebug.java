/*
 * Declares a public class in quabetec.core with no fields or methods.
 */
package quabetec.core;

public class HooksDebug {

}
