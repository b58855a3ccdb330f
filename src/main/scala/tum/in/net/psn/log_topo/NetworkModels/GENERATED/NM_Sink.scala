/*
 * Checks a directed graph against a sink-style flow policy in which each vertex is labelled Sink,
 * SinkPool or Unassigned. A graph passes when every edge between two different vertices is allowed
 * by allowed_sink_flow. nM_LIB_Sink packs these checks into one model record. netModel_node_props
 * reads each label from the parameters and uses Unassigned when a vertex has none.
 * sink_offending_list reuses the same edge test to gather the failing edges.
 */
package tum.in.net.psn.log_topo.NetworkModels.GENERATED

import tum.in.net.psn.log_topo.NetworkModels.GENERATED.Lista._
import tum.in.net.psn.log_topo.NetworkModels.GENERATED.NetworkModel_Interface.networkModel_Params_ext
import tum.in.net.psn.log_topo.NetworkModels.GENERATED.NetworkModel_Interface._
import tum.in.net.psn.log_topo.NetworkModels.GENERATED.NetworkModel_Lists_Impl_Interface.{NetworkModel_packed_ext, networkModel_packed_ext}
import tum.in.net.psn.log_topo.NetworkModels.GENERATED.NetworkModel_Vertices.vertex

object NM_Sink {

  sealed abstract class node_config

  final case class Sink() extends node_config

  final case class SinkPool() extends node_config

  final case class Unassigned() extends node_config

  /**
   * The globals slot is Unit, and verify_globals ignores it. Evaluation goes through eval_model,
   * sink_eval and sink_offending_list with the label function supplied by the caller.
   */
  def nM_LIB_Sink[A: HOL.equal : vertex : Orderings.linorder]: networkModel_packed_ext[A, node_config, Unit, Unit] = NetworkModel_packed_ext(List('S', 'i', 'n', 'k'), NM_Sink.target_focus, NM_Sink.default_node_properties, (a: FiniteListGraph.list_graph_ext[A, Unit]) => (b: A => NM_Sink.node_config) => NM_Sink.eval_model[A](a, b), (a: FiniteListGraph.list_graph_ext[A, Unit]) => (b: A => NM_Sink.node_config) => (c: Unit) => NM_Sink.verify_globals[A](a, b, c), (a: FiniteListGraph.list_graph_ext[A, Unit]) => (b: A => NM_Sink.node_config) => NM_Sink.sink_offending_list[A](a, b), (p: networkModel_Params_ext[A, NM_Sink.node_config, Unit, Unit]) => NM_Sink.netModel_node_props[A, Unit, Unit](p), (a: FiniteListGraph.list_graph_ext[A, Unit]) => (b: networkModel_Params_ext[A, NM_Sink.node_config, Unit, Unit]) => NM_Sink.sink_eval[A](a, b), ())

  /**
   * The match covers all nine label pairs. A Sink may send to nothing, a SinkPool only to Sink or
   * SinkPool, and an Unassigned node to anything. For example, (SinkPool, Unassigned) gives false.
   */
  def allowed_sink_flow(sender: node_config, receiver: node_config): Boolean = (sender, receiver) match {
    case (Sink(), _) => false
    case (SinkPool(), SinkPool()) => true
    case (SinkPool(), Sink()) => true
    case (SinkPool(), Unassigned()) => false
    case (Unassigned(), _) => true
  }

  def eval_model[A : HOL.equal](g: FiniteListGraph.list_graph_ext[A, Unit], nP: A => node_config): Boolean = {
    list_all[(A, A)](((a: (A, A)) =>
      {
        // A self-loop passes before labels are read, so an edge (v, v) from a Sink never fails the
        // model.
        val (e1, e2): (A, A) = a;
        (HOL.eq[A](e1, e2) || allowed_sink_flow(nP(e1), nP(e2)))
      }), FiniteListGraph.edgesL[A, Unit](g))
  }

  def verify_globals[A](g: FiniteListGraph.list_graph_ext[A, Unit], nP: A => node_config, globals: Unit): Boolean = true

  def sink_offending_list[A : HOL.equal](g: FiniteListGraph.list_graph_ext[A, Unit], nP: A => node_config): List[List[(A, A)]] =
    { 
      // The result is empty when the model holds. Otherwise it is one inner list holding every
      // failing edge. That list is non-empty, because its filter is the exact negation of
      // eval_model's edge test.
      if(NM_Sink.eval_model[A](g,nP)){
        List()
      } else {
        List(filter[(A, A)](((a: (A, A)) =>
        {
          val (e1, e2): (A, A) = a;
          (!HOL.eq[A](e1, e2) && !allowed_sink_flow(nP(e1), nP(e2)))
        }), FiniteListGraph.edgesL[A, Unit](g)))
      }
  }

  def target_focus: Boolean = true

  def default_node_properties: node_config = Unassigned()

  def netModel_node_props[A, B, C](p: networkModel_Params_ext[A, node_config, B, C])(implicit vertex : vertex[A]): A => node_config =
    ((i: A) => node_properties[A, node_config, B, C](p)(vertex)(i) match {
                 // Unlabelled vertices become Unassigned, which may send to every node.
                 case None => default_node_properties
                 case Some(property) => property
               })

  /**
   * The && chain short-circuits, so the labels and edges are checked only for a valid graph.
   */
  def sink_eval[A : HOL.equal : vertex : Orderings.linorder](g: FiniteListGraph.list_graph_ext[A, Unit], p: networkModel_Params_ext[A, node_config, Unit, Unit]): Boolean = (FiniteListGraph.valid_list_graph[A, Unit](g) &&
                                                                                                (verify_globals[A](g, netModel_node_props[A, Unit, Unit](p), model_global_properties[A, node_config, Unit, Unit](p))&& eval_model[A](g, netModel_node_props[A, Unit, Unit](p))));

}
