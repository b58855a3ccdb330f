/*
 * Tests whether an Option holds no value.
 */
package tum.in.net.psn.log_topo.NetworkModels.GENERATED

object Optiona {

def is_none[A](x: Option[A]): Boolean = x.isEmpty

}
