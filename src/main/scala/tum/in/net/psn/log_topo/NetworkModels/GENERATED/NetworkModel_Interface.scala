/*
 * A parameter record for a policy model: partial per-node properties, global properties and an
 * extension field, with accessors that pattern-match it.
 */
package tum.in.net.psn.log_topo.NetworkModels.GENERATED

object NetworkModel_Interface {

sealed abstract class networkModel_Params_ext[A, B, C, D]

final case class NetworkModel_Params_ext[A, B, C, D](node_properties: A => Option[B], model_global_properties: C,
                                                     more: D) extends networkModel_Params_ext[A, B, C, D]

/**
 * The vertex bound is required but not used in the body.
 */
def node_properties[A : NetworkModel_Vertices.vertex, B, C, D](p: networkModel_Params_ext[A, B, C, D]): A => Option[B] =
  p match {
    case NetworkModel_Params_ext(node_properties, _, _) => node_properties
  }

def model_global_properties[A, B, C, D](p: networkModel_Params_ext[A, B, C, D]): C = p match {
  case NetworkModel_Params_ext(_, model_global_properties, _) => model_global_properties
}

}
