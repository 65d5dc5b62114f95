package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.as.assemblybuilder.introspector.plugin.rehydrate.RehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.util.RehydrateUtil;
import oracle.as.assemblybuilder.introspector.plugin.util.UtilFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.ext.WlstHelperService;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.EmbeddedWlstHelperFactoryImpl;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.EmbeddedWlstHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.EmbeddedWlstHelperFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateContextFactory;

/**
 * Hands out embedded WLST helpers cached in one static map shared by all instances. A helper is
 * built once per key and reused on every later call.
 */
public class WlstHelperServiceImpl implements WlstHelperService {

	private WlsRehydrateContextFactory wlsContextFactory;
	private RehydrateUtil rehydrateUtil;
	// Used to ensure only one WLST helper per RehydrateContext, UtilFactory,
	// RehydrateUtil and context factory combination
	private static Map<List<Object>, EmbeddedWlstHelper> helperMap = new HashMap<List<Object>, EmbeddedWlstHelper>();

	/**
	 * Fills in wlsContextFactory and rehydrateUtil used to build WLST helpers.
	 */
	public WlstHelperServiceImpl(WlsRehydrateContextFactory wlsContextFactory, RehydrateUtil rehydrateUtil) {
		this.wlsContextFactory = wlsContextFactory;
		this.rehydrateUtil = rehydrateUtil;
	}

	@Override
	/**
	 * @param rehydrateContext context we're working on
	 * @param utilFactory Knows how to create the existing thread embedded WLST instance.
	 *
	 */
	public EmbeddedWlstHelper getWlstHelper(RehydrateContext rehydrateContext, UtilFactory utilFactory) throws Exception {
		// Lets ensure this is a unique WLST instance by pairing it with an
		// UtilFactory and RehydrateContext
		List<Object> key = Arrays.<Object>asList(rehydrateUtil, utilFactory, rehydrateContext, wlsContextFactory);
		// Locking the shared map makes the get, create and put one atomic step across all
		// instances, so concurrent callers with the same key receive the same helper. Callers
		// block while a helper is being created.
		synchronized (helperMap) {
			EmbeddedWlstHelper retVal = helperMap.get(key);
			// If creating the helper throws, nothing is stored, so the next call with the same key
			// tries again.
			if (null == retVal) {
				// Create a WLS Rehydrate Context and set it up for Embedded
				// WLST execution
				WlsRehydrateContext wlsRehydrateContext = wlsContextFactory.getWlsRehydrateContext(rehydrateContext,
						rehydrateUtil);
				EmbeddedWlstHelperFactory helperFactory = new EmbeddedWlstHelperFactoryImpl(utilFactory);
				retVal = helperFactory.getEmbeddedWlstHelper(wlsRehydrateContext);
				helperMap.put(key, retVal);
			}
			return retVal;
		}
	}

}
