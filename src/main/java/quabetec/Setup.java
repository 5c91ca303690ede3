/*
 * Prints a fixed startup notice to standard output whenever startup is called.
 */
package quabetec;

public class Setup {

	public static void startup() {
		System.out.println("quabetec: set up");
	}
}
