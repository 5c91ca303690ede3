/*
 * Runs the bytes of java.lang.Object through ClassHandler under two class names, expecting null
 * for the plain name and an added dumpStack call for the Minecraft one.
 */
package quabetec.core;

import org.objectweb.asm.ClassReader;

public class ClassHandlerTest {

	public void testTransform() throws Exception {
		byte[] b = new ClassReader("java.lang.Object").b;
		ClassHandler h = new ClassHandler();
		// These assert statements only check anything when the JVM runs with -ea.
		assert h.transform(null, "java/lang/Object", null, null, b) == null;
		assert new String(h.transform(null, "net/minecraft/client/Minecraft", null, null, b)).contains("dumpStack");
		assert ClassHandler.transform(b, 1) == b;
	}
}
