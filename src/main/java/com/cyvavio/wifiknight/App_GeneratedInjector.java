/*
 * One void method taking the App; because SingletonC extends this interface, Dagger treats it as a
 * members-injection method on the root component.
 */
package com.cyvavio.wifiknight;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
