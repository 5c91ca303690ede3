/*
 * Edits an already parsed class in place so that each constructor calls Thread.dumpStack just
 * before returning; the caller must write the ClassNode back to bytes afterwards.
 */
package quabetec.core;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public class TCallsDebug {

	// Constructors print their caller's stack before returning.
	public static void transformMinecraft(ClassNode classNode) {
		for (MethodNode m : classNode.methods) {
			if (m.name.equals("<init>")) {
				// Each constructor gets exactly one call, placed before the RETURN that
				// ClassHandler.lastBackwards finds scanning back from the last instruction.
				m.instructions.insertBefore(ClassHandler.lastBackwards(m.instructions.getLast(), Opcodes.RETURN),
						new MethodInsnNode(Opcodes.INVOKESTATIC, "java/lang/Thread", "dumpStack", "()V", false));
			}
		}
	}
}
