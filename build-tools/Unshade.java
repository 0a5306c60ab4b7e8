/*
 * Copies each input jar to its output path entry by entry, running each .class entry through an
 * ASM ClassRemapper and copying all other entries byte for byte. The remapper rewrites any
 * internal name that starts with FROM so it starts with TO instead. One remapper is shared by
 * every jar. Arguments are taken as IN OUT pairs.
 */
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Rewrites a Kotlin compiler-plugin jar built for kotlin-compiler-embeddable (IntelliJ classes
 * relocated to org.jetbrains.kotlin.com.intellij) so it loads in kotlin-maven-plugin, which runs the
 * unshaded kotlin-compiler (com.intellij). Usage: java -cp asm.jar:asm-commons.jar Unshade.java IN OUT [IN OUT ...]
 */
public class Unshade {
    static final String FROM = "org/jetbrains/kotlin/com/intellij/";
    static final String TO = "com/intellij/";

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                // Only the prefix is swapped, so org/jetbrains/kotlin/com/intellij/psi/PsiElement
                // becomes com/intellij/psi/PsiElement; names without the prefix come back
                // unchanged.
                return name.startsWith(FROM) ? TO + name.substring(FROM.length()) : name;
            }
        };
        // The i + 1 test stops before an unpaired last argument, so three arguments convert one
        // jar and ignore the third.
        for (int i = 0; i + 1 < args.length; i += 2) {
            Path in = Paths.get(args[i]), out = Paths.get(args[i + 1]);
            // toAbsolutePath keeps getParent from returning null when OUT is a bare file name.
            Files.createDirectories(out.toAbsolutePath().getParent());
            try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(in));
                 ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    byte[] data = zin.readAllBytes();
                    if (e.getName().endsWith(".class")) {
                        ClassReader cr = new ClassReader(data);
                        // With flags 0, frames and max stack sizes are copied from the input as
                        // remapped rather than recomputed.
                        ClassWriter cw = new ClassWriter(0);
                        cr.accept(new ClassRemapper(cw, remapper), 0);
                        data = cw.toByteArray();
                    }
                    // A fresh entry carries only the name, so the size and CRC of the rewritten
                    // class bytes are not checked against the old entry's values.
                    zout.putNextEntry(new ZipEntry(e.getName()));
                    zout.write(data);
                    zout.closeEntry();
                }
            }
            System.out.println("unshaded " + in.getFileName() + " -> " + out);
        }
    }
}
