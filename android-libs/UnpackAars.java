/*
 * Reads the AAR paths in target/aars.txt, split on the platform path separator, and opens each AAR
 * once. Its jars go through unzip into one shared classes tree, and its manifest and values files
 * go through parse. Kept value elements are collected in one in-memory DOM and package names in an
 * ordered set, and both are written only after the last AAR has been read. For a duplicate value
 * the first AAR listed wins; for a duplicate class file the last one does.
 */
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Unpacks the classes of every AAR listed in target/aars.txt into target/classes, and writes what
 * aapt needs into target/aapt: the libraries' plain values merged in values/values.xml (styles,
 * attrs and drawables need framework attributes newer than aapt's framework) and their manifest
 * packages, colon-separated, in target/aapt-packages.txt.
 */
public class UnpackAars {
    /**
     * Resource types copied into the merged file; a color is kept only when its value is a literal
     * starting with "#" (see literal below).
     */
    static final Set<String> PLAIN =
            Set.of("id", "string", "plurals", "string-array", "integer", "bool", "dimen", "fraction", "color");

    public static void main(String[] args) throws Exception {
        Path target = Path.of(args[0]);
        Path classes = Files.createDirectories(target.resolve("classes"));
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document merged = factory.newDocumentBuilder().newDocument();
        Element resources = merged.createElement("resources");
        // Declares the xliff prefix once on the root, so copied strings that use that prefix stay
        // well-formed in the written file.
        resources.setAttribute("xmlns:xliff", "urn:oasis:names:tc:xliff:document:1.2");
        merged.appendChild(resources);
        // Keys of the form type/name, e.g. string/app_name; the first AAR in the list claims a key
        // and later duplicates are skipped.
        Set<String> seen = new LinkedHashSet<>();
        Set<String> packages = new LinkedHashSet<>();
        for (String aar : Files.readString(target.resolve("aars.txt")).trim().split(File.pathSeparator)) {
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                    String name = entry.getName();
                    // Matches the main classes.jar and jars directly in libs/, e.g. libs/a.jar but
                    // not libs/x/a.jar.
                    if (name.equals("classes.jar") || name.matches("libs/[^/]+\\.jar")) {
                        unzip(zip.getInputStream(entry), classes);
                    } else if (name.equals("AndroidManifest.xml")) {
                        packages.add(parse(factory, zip.getInputStream(entry)).getDocumentElement().getAttribute("package"));
                    } else if (name.equals("res/values/values.xml")) {
                        NodeList nodes = parse(factory, zip.getInputStream(entry)).getDocumentElement().getChildNodes();
                        for (int i = 0; i < nodes.getLength(); i++) {
                            if (!(nodes.item(i) instanceof Element element)) continue;
                            String type = element.getTagName().equals("item") ? element.getAttribute("type") : element.getTagName();
                            // A color such as #FF0000 is literal and one like @color/accent is
                            // not; every other type counts as literal.
                            boolean literal = !type.equals("color") || element.getTextContent().trim().startsWith("#");
                            // seen.add runs last, so a rejected element never claims its key: a
                            // reference color/accent in one AAR leaves room for a literal
                            // color/accent in a later one.
                            if (!PLAIN.contains(type) || !literal || !seen.add(type + "/" + element.getAttribute("name"))) continue;
                            Element copy = (Element) merged.importNode(element, true);
                            if (copy.getTagName().equals("id")) {
                                // aapt v1 takes ids only in the <item type="id"/> form.
                                copy = merged.createElement("item");
                                copy.setAttribute("type", "id");
                                copy.setAttribute("name", element.getAttribute("name"));
                            }
                            resources.appendChild(copy);
                        }
                    }
                }
            }
        }
        Path values = Files.createDirectories(target.resolve("aapt/values"));
        TransformerFactory.newInstance().newTransformer()
                .transform(new DOMSource(merged), new StreamResult(values.resolve("values.xml").toFile()));
        packages.remove("");
        // Written as com.a:com.b in first-seen order, or as an empty file when no manifest had a
        // package.
        Files.writeString(target.resolve("aapt-packages.txt"), String.join(":", packages));
    }

    static Document parse(DocumentBuilderFactory factory, InputStream in) throws Exception {
        try (in) {
            return factory.newDocumentBuilder().parse(in);
        }
    }

    static void unzip(InputStream jar, Path into) throws Exception {
        try (ZipInputStream in = new ZipInputStream(jar)) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                if (entry.isDirectory()) continue;
                Path out = into.resolve(entry.getName());
                Files.createDirectories(out.getParent());
                // Copies only the current entry's bytes; REPLACE_EXISTING lets a later jar
                // overwrite a class at the same path.
                Files.copy(in, out, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
