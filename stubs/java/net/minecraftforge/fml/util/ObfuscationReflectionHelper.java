// Stand-in for Forge's ObfuscationReflectionHelper: the names are already the runtime ones.
package net.minecraftforge.fml.util;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
	public static <T> void setPrivateValue(Class<? super T> classToAccess, T instance, Object value, String fieldName) {
		try {
			// Unlike Forge, which remaps the name, this stub uses it as given.
			Field field = classToAccess.getDeclaredField(fieldName);
			field.setAccessible(true);
			field.set(instance, value);
		} catch(ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
