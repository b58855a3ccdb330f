/*
 * Runs two packed policy models from the library against one fixed four-node graph and prints
 * their results. report unpacks a model into its name, offending-flow search, property mapping and
 * evaluation function. It then builds a parameter record from the name and property pairs, checks
 * the graph with it, and lists offending flows under the same properties. show prints those flows.
 */
package tum.in.net.psn.log_topo.NetworkModels

import tum.in.net.psn.log_topo.NetworkModels.GENERATED.{NM_NonInterference, NM_Sink}
import tum.in.net.psn.log_topo.NetworkModels.GENERATED.FiniteListGraph.List_graph_ext
import tum.in.net.psn.log_topo.NetworkModels.GENERATED.NetworkModel_Interface.NetworkModel_Params_ext
import tum.in.net.psn.log_topo.NetworkModels.GENERATED.NetworkModel_Lists_Impl_Interface.{NetworkModel_packed_ext, networkModel_packed_ext}
import tum.in.net.psn.log_topo.NetworkModels.GENERATED.NetworkModel_Vertices.{V, string_of_vString, vString}

/** Checks one small graph against both policy models, as a caller of the library does. */
object Example {

  def v(name: String): vString = V(name.toList)

  /**
   * The edges form one directed cycle: Home → Work → Printer → Log → Home.
   */
  val graph = List_graph_ext(List("Home", "Work", "Printer", "Log").map(v),
    List("Home" -> "Work", "Work" -> "Printer", "Printer" -> "Log", "Log" -> "Home").map { case (a, b) => (v(a), v(b)) }, ())

  def show(flows: List[List[(vString, vString)]]): String = flows.map(_.map { case (a, b) =>
    string_of_vString(a).mkString + " -> " + string_of_vString(b).mkString }.mkString("[", ", ", "]")).mkString("[", ", ", "]")

  def report[B](model: networkModel_packed_ext[vString, B, Unit, Unit], props: (String, B)*): Unit = model match {
    case NetworkModel_packed_ext(name, _, _, _, _, offending, nodeProps, eval, _) =>
      // Map.get makes node properties partial: a name that is not passed, such as Home for the
      // sink model, maps to None, and a repeated name keeps its last value.
      val params = NetworkModel_Params_ext[vString, B, Unit, Unit](props.map { case (n, p) => (v(n), p) }.toMap.get, (), ())
      println(name.mkString + ": complies " + eval(graph)(params) + ", offending flows " + show(offending(graph)(nodeProps(params))))
  }

  def main(args: Array[String]): Unit = {
    report[NM_Sink.node_config](NM_Sink.nM_LIB_Sink[vString], "Printer" -> NM_Sink.SinkPool(), "Log" -> NM_Sink.Sink())
    report[NM_NonInterference.node_config](NM_NonInterference.nM_LIB_NonInterference[vString],
      "Home" -> NM_NonInterference.Interfering(), "Work" -> NM_NonInterference.Unrelated(),
      "Printer" -> NM_NonInterference.Unrelated(), "Log" -> NM_NonInterference.Interfering())
  }

}
