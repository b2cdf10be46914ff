/*
 * Marker entry point installed in the singleton component for the application class; it declares
 * no methods, so it requests no bindings.
 */
package app.di;

import com.altaro.app.tv.AltaRoApp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = AltaRoApp.class)
@GeneratedEntryPoint
public interface AltaRoAppEntryPoint {
}
