package quabetec.core;

import quabetec.Setup;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;

public class ClassHandler implements ClassFileTransformer {

	public static void premain(String args, Instrumentation inst) {
		inst.addTransformer(new ClassHandler());
	}

	// null leaves other classes untouched.
	public byte[] transform(ClassLoader l, String name, Class<?> c, ProtectionDomain d, byte[] b) {
		return "net/minecraft/client/Minecraft".equals(name) ? transform(transform(b, 1), 0) : null;
	}

	public static final void callByIndex(ClassNode classNode, final int id) {
		// Unmatched ids change nothing, yet the class is still rewritten.
		switch(id) {
		
		case 0: TCallsDebug.transformMinecraft(classNode);
		
		}
	}
	
	static byte[] transform(byte[] b, final int id) {
		if (id == 1) { // id 1 only runs the setup and leaves the class untouched
			Setup.startup();
			return b;
		}

		ClassNode classNode = new ClassNode();
		ClassReader cr = new ClassReader(b);
		cr.accept(classNode, 0);
		// Recomputes max stack and locals only; stack map frames are copied as read, not
		// recomputed.
		ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);

		callByIndex(classNode, id);
		
		classNode.accept(cw);
		return cw.toByteArray();
	}
	
	/*
	 * Walks backwards from the given instruction to the nearest one with the
	 * given opcode, or null if there is none
	 */
	public static AbstractInsnNode lastBackwards(AbstractInsnNode in, int opcode) {
		// The starting instruction itself can match.
		while (in != null && in.getOpcode() != opcode) {
			in = in.getPrevious();
		}

		return in;
	}

}
