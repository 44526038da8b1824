// Stands in for androidx.databinding.MergedDataBinderMapper (databinding-runtime, not served by the registry).
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Asks each added mapper (and the mappers it depends on) in turn; the first binding found wins. */
public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> existingMappers = new HashSet<>();
    private final List<DataBinderMapper> mappers = new ArrayList<>();
    private final List<String> featureMappers = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (existingMappers.add(mapper.getClass())) {
            mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) addMapper(dependency);
        }
    }

    /** Adds the mapper "<packageName>.DataBinderMapperImpl" by name, when it is first needed. */
    protected void addMapper(String packageName) {
        featureMappers.add(packageName + ".DataBinderMapperImpl");
    }

    private void loadFeatures() {
        for (String name : new ArrayList<>(featureMappers)) {
            try {
                Class<?> mapperClass = Class.forName(name);
                if (DataBinderMapper.class.isAssignableFrom(mapperClass)) {
                    addMapper((DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance());
                    featureMappers.remove(name);
                }
            } catch (ReflectiveOperationException ignored) {
                // Not in this build.
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        loadFeatures();
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding result = mapper.getDataBinder(component, view, layoutId);
            if (result != null) return result;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        loadFeatures();
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) return layoutId;
        }
        return 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        loadFeatures();
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding result = mapper.getDataBinder(component, views, layoutId);
            if (result != null) return result;
        }
        return null;
    }
}
