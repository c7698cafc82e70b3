{"views":[
{"name":"toolbar","type":"ACToolbarDark","left":0,"top":0,"width":320,"height":56,"color":"#FF7B5039"},
{"name":"scr","type":"ScrollView","left":0,"top":62,"width":320,"height":418}
]}
