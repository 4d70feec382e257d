/*
 * Finds a field by its declared type rather than its name and reads it through reflection, opening
 * private access first.
 */
package ralsarix.signtools.utils;

import java.lang.reflect.Field;

public class ReflectionUtils
{
	/**
	 * The value in instance of the first field that owner declares with exactly fieldType, private
	 * or not, or null when owner declares none.
	 */
	public static Object getPrivateFieldValueByType(Object instance, Class<?> owner, Class<?> fieldType)
	{
		for (Field field : owner.getDeclaredFields())
		{
			if (field.getType() == fieldType)
			{
				try
				{
					field.setAccessible(true);
					return field.get(instance);
				}
				catch (IllegalAccessException e)
				{
					// Wrapped unchecked, so callers such as the test need no throws clause.
					throw new IllegalStateException(e);
				}
			}
		}
		return null;
	}
}
