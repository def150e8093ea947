// Stand-in for Bukkit's FileConfiguration: "a.b" paths are nested sections, saved as YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {

	final Map<String, Object> root = new LinkedHashMap<String, Object>();

	private Object get(String path) {
		Object node = root;
		for (String key : path.split("\\.")) {
			if (!(node instanceof Map)) {
				return null;
			}
			node = ((Map<?, ?>) node).get(key);
		}
		return node;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> node = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(node.get(keys[i]) instanceof Map)) {
				node.put(keys[i], new LinkedHashMap<String, Object>());
			}
			node = (Map<String, Object>) node.get(keys[i]);
		}
		// A null value is stored under its key, where Bukkit's set removes the key.
		node.put(keys[keys.length - 1], value);
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(root, writer);
		}
	}
}
