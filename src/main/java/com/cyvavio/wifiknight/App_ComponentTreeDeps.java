/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package com.cyvavio.wifiknight;

class App_ComponentTreeDeps {
}
