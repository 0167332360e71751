package stubs.slee;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for the profile part of a JAIN SLEE container, not a container: it deploys one profile
 * specification from the profile-spec-jar.xml that it reads from the classpath, and creates profiles
 * implementing the CMP interface that the descriptor names, each get/set pair one field.
 */
public class ProfileContainer {

	private final Class<?> cmpInterface;

	public ProfileContainer(String descriptor) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// The descriptor's DTD is never fetched.
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		ClassLoader loader = ProfileContainer.class.getClassLoader();
		try (InputStream in = loader.getResourceAsStream(descriptor)) {
			String name = factory.newDocumentBuilder().parse(in)
					.getElementsByTagName("profile-cmp-interface-name").item(0).getTextContent().trim();
			cmpInterface = loader.loadClass(name);
		}
	}

	public Object createProfile() {
		Map<String, Object> fields = new HashMap<String, Object>();
		return Proxy.newProxyInstance(cmpInterface.getClassLoader(), new Class<?>[] { cmpInterface },
				(proxy, method, args) -> {
					String name = method.getName();
					if (name.startsWith("set") && args != null && args.length == 1) {
						fields.put(name.substring(3), args[0]);
						return null;
					}
					if (name.startsWith("get") && args == null) {
						return fields.get(name.substring(3));
					}
					throw new UnsupportedOperationException(name);
				});
	}

}
