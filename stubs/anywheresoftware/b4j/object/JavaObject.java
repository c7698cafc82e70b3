// Stand-in for B4A's JavaObject library (not served by any registry): calls members by reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** The module's current activity. */
    public void InitializeContext(BA ba) {
        setObject(ba.sharedProcessBA.activityBA.get().activity);
    }

    public void InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
    }

    private Class<?> type() {
        return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
    }

    public Object GetField(String name) throws Exception {
        return type().getField(name).get(getObject() instanceof Class ? null : getObject());
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object[] params = args == null ? new Object[0] : args;
        for (Method m : type().getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == params.length) {
                try {
                    return m.invoke(getObject() instanceof Class ? null : getObject(), params);
                } catch (IllegalArgumentException e) {
                    // another overload takes these arguments
                }
            }
        }
        throw new NoSuchMethodException(type().getName() + "." + name);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject result = new JavaObject();
        result.setObject(RunMethod(name, args));
        return result;
    }
}
