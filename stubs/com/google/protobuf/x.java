// Stand-in that compiles and never runs: protobuf-lite's minified ExtensionRegistryLite; a type only, for com/google/protobuf/v0_2.
package com.google.protobuf;

public class x {
}
